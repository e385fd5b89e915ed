/*
 * Turns a DescribeStorageSystemResources HTTP response into either a thrown DataSync exception or
 * values on the response builder. The error path reads the error code from the headers and JSON
 * payload, maps the two known codes to typed deserializers, and attaches error metadata before
 * throwing. The success path walks the JSON object field by field and fills the builder.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourcesResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwDescribeStorageSystemResourcesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaches the already-read payload to the response and copies the call around it, so the
    // typed deserializers below get a call whose body matches payload.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    // If the error body can't be parsed, a generic DataSyncException is thrown with the parse
    // failure as cause, and its metadata comes from the response alone because there are no error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val error = DataSyncException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(error, wrappedCall.response, null)
        throw error
    }
    
    // Any code other than the two modelled ones becomes a plain DataSyncException that carries the
    // parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeDescribeStorageSystemResourcesOperationBody(builder: DescribeStorageSystemResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOURCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceDetails"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCEDETAILS_DESCRIPTOR)
    }
    
    // findNextFieldIndex returns null at the end of the object, which ends the loop. Unrecognised
    // fields are skipped, so extra fields in the response don't fail parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                // ResourceDetails is a nested struct, so a separate document deserializer reads it
                // from the same deserializer.
                RESOURCEDETAILS_DESCRIPTOR.index -> builder.resourceDetails = deserializeResourceDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
