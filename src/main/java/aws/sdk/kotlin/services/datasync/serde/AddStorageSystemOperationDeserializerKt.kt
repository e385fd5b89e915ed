/*
 * Holds the two payload paths for AddStorageSystem replies. One turns an error reply into a thrown
 * exception, and the other copies the success body's StorageSystemArn into the response builder.
 * The error path first reads the error code and message from the headers and payload. It then
 * picks a typed exception by code, falling back to DataSyncException, and attaches error metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.AddStorageSystemResponse
import aws.sdk.kotlin.services.datasync.model.DataSyncException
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

internal fun throwAddStorageSystemError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body can be read only once, so its bytes come in as payload. The wrapped response lets
    // each error deserializer read them again.
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the re-readable response, so the typed error deserializers below get
    // it rather than the already consumed original.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // An error body that cannot be parsed still becomes a DataSyncException, with metadata
            // set from the response but no error details.
            throw DataSyncException("Failed to parse response as 'awsJson1_1' error", ex)
                .apply { setAseErrorMetadata(this, wrappedResponse, null) }
        }

    // Matching is exact on the code string. For example, "InternalException" picks
    // InternalExceptionDeserializer, while any unknown code yields a plain DataSyncException
    // carrying only the message.
    val exception = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }
        .apply { setAseErrorMetadata(this, wrappedResponse, errorDetails) }
    throw exception
}

internal fun deserializeAddStorageSystemOperationBody(builder: AddStorageSystemResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are built on each call, and the object descriptor lists only StorageSystemArn,
    // so it is the one field given an index.
    val STORAGESYSTEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StorageSystemArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STORAGESYSTEMARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the object ends, which breaks the loop; any
            // other key in the reply is skipped rather than stored.
            when (findNextFieldIndex()) {
                STORAGESYSTEMARN_DESCRIPTOR.index -> builder.storageSystemArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
