/*
 * Decodes ListStorageSystems responses from JSON. One function turns a failed call into a thrown
 * exception, and the other fills a response builder from a success body. Errors are first read by
 * RestJsonErrorDeserializer for a code and message, then sent by code to a specific exception
 * deserializer or to a generic DataSyncException. Success bodies are read key by key against
 * descriptors for NextToken and StorageSystems.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.ListStorageSystemsResponse
import aws.sdk.kotlin.services.datasync.model.StorageSystemListEntry
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwListStorageSystemsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copy of the response and call, so the per-code deserializers
    // and the error metadata can read the body again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // An unreadable error body still surfaces as a DataSyncException, with metadata taken from
        // the response alone because no error details exist.
        throw DataSyncException("Failed to parse response as 'awsJson1_1' error", err).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Example: code "InvalidRequestException" uses its own deserializer, while an unlisted code
    // such as "Throttling" falls through to a plain DataSyncException that carries only the parsed
    // message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }
    // Metadata is attached after every branch, so whichever exception is thrown carries both the
    // response and the parsed error details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListStorageSystemsOperationBody(builder: ListStorageSystemsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val STORAGESYSTEMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("StorageSystems"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(STORAGESYSTEMS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex gives a declared descriptor's index, null once the object ends
            // (which stops the loop), or another value for an undeclared key, which skipValue
            // discards.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                STORAGESYSTEMS_DESCRIPTOR.index -> builder.storageSystems = deserializer.deserializeList(STORAGESYSTEMS_DESCRIPTOR) {
                    val col0 = mutableListOf<StorageSystemListEntry>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped, so an array [a, null, b]
                        // yields a two-entry list.
                        val el0 = if (nextHasValue()) {
                            deserializeStorageSystemListEntryDocument(deserializer)
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
