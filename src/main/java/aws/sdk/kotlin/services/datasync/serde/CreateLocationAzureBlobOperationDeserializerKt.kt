/*
 * Holds both halves of response parsing for the Azure Blob location operation: mapping errors and
 * reading a successful body. throwCreateLocationAzureBlobError reads the error code from the
 * headers and body. It then builds a typed exception for either of two known codes, or a
 * DataSyncException for any other code, and attaches metadata from the buffered response before
 * throwing. The success path reads a JSON object whose one known field is LocationArn.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationAzureBlobResponse
import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateLocationAzureBlobError(context: ExecutionContext, call: HttpCall, errorBodyBytes: ByteArray?): Nothing  {
    // The body has been consumed, so downstream deserializers get a response carrying the buffered payload
    val wrappedResponse = call.response.withPayload(errorBodyBytes)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // If no code can be parsed, the parse failure becomes the cause of a DataSyncException
        // whose metadata has null error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, errorBodyBytes)
    } catch (ex: Exception) {
        throw DataSyncException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    when (errorDetails.code) {
        "InternalException" -> {
            val deserializer = InternalExceptionDeserializer()
            // The per-code deserializer gets the wrapped call, so its response still carries the
            // buffered bytes.
            val cause = deserializer.deserialize(context, wrappedCall, errorBodyBytes)
            setAseErrorMetadata(cause, wrappedResponse, errorDetails)
            throw cause
        }
        "InvalidRequestException" -> {
            val deserializer = InvalidRequestExceptionDeserializer()
            val cause = deserializer.deserialize(context, wrappedCall, errorBodyBytes)
            setAseErrorMetadata(cause, wrappedResponse, errorDetails)
            throw cause
        }
        else -> {
            // Unknown codes fall back to the service's base exception, which carries only the
            // parsed message.
            val cause = DataSyncException(errorDetails.message)
            setAseErrorMetadata(cause, wrappedResponse, errorDetails)
            throw cause
        }
    }
}

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(LOCATIONARN_DESCRIPTOR)
}

internal fun deserializeCreateLocationAzureBlobOperationBody(builder: CreateLocationAzureBlobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null at the end of the object. Unknown
        // keys are skipped, so extra JSON fields don't break parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
