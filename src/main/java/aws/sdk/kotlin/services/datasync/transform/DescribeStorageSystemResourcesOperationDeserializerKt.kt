/*
 * Holds both halves of reading a DescribeStorageSystemResources reply. The error path reads the
 * whole body once and parses its error code. It maps known codes to specific DataSync exceptions
 * and attaches response metadata before throwing. The success path walks a JSON object and copies
 * NextToken and ResourceDetails into the response builder.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourcesResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Every path ends by throwing, which is why the return type is Nothing.
 */
internal suspend fun throwDescribeStorageSystemResourcesError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // the payload has been consumed, so the error deserializers get a response that carries it again
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the body cannot be parsed as an error document, a generic exception wrapping the cause is
    // thrown at once, with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataSyncException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // For example, the code "InvalidRequestException" is rebuilt by its own deserializer from the
    // re-wrapped call, while an unknown code keeps only the parsed message.
    val ex: DataSyncException = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        else -> DataSyncException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
internal fun deserializeDescribeStorageSystemResourcesOperationBody(builder: DescribeStorageSystemResourcesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The indices compared below come from registering these descriptors in OBJ_DESCRIPTOR.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOURCEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResourceDetails"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCEDETAILS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are read until the object ends, signalled by null, and unknown keys are
            // skipped, so extra fields in the reply do not fail parsing.
            when(findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                RESOURCEDETAILS_DESCRIPTOR.index -> builder.resourceDetails = deserializeResourceDetailsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
