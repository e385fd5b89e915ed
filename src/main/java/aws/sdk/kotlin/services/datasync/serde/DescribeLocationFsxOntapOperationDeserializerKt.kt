/*
 * Holds the two helpers the deserializer calls: one turns an error response into a thrown
 * exception chosen by its error code, the other reads a successful JSON body field by field into
 * the response builder. The error path first parses the code and message, then lets a per-code
 * deserializer rebuild the exception from the same payload, and attaches response metadata before
 * throwing. The body path matches each JSON key to a field descriptor and writes the value into
 * the builder, skipping keys it does not know.
 */
@file:JvmName("DescribeLocationFsxOntapOperationDeserializerKt")

package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxOntapResponse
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
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Every branch ends in a throw, so callers never continue past a call to this function.
 */
internal fun throwDescribeLocationFsxOntapError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes already read are re-attached below, so the per-code deserializers read the same
    // bytes again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // Reads the error code and message from the headers and payload; the code picks the branch
    // below.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = DataSyncException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedResponse, null)
        throw exception
    }

    // For example, code "InvalidRequestException" takes the second branch, while any code not
    // listed here, or a null code, falls to the generic exception built from the parsed message.
    when (errorDetails.code) {
        "InternalException" -> {
            val deserializer = InternalExceptionDeserializer()
            // wrappedCall is passed so that the per-code deserializer finds the payload on the
            // response again.
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        "InvalidRequestException" -> {
            val deserializer = InvalidRequestExceptionDeserializer()
            val exception = deserializer.deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
        else -> {
            val exception = DataSyncException(errorDetails.message)
            setAseErrorMetadata(exception, wrappedResponse, errorDetails)
            throw exception
        }
    }
}

internal fun deserializeDescribeLocationFsxOntapOperationBody(builder: DescribeLocationFsxOntapResponse.Builder, payload: ByteArray) {
    // The descriptors are locals, so they are rebuilt on each call; their indices are what
    // findNextFieldIndex is matched against below.
    val deserializer = JsonDeserializer(payload)
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val FSXFILESYSTEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FsxFilesystemArn"))
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationUri"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Protocol"))
    val SECURITYGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupArns"))
    val STORAGEVIRTUALMACHINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StorageVirtualMachineArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(FSXFILESYSTEMARN_DESCRIPTOR)
        field(LOCATIONARN_DESCRIPTOR)
        field(LOCATIONURI_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
        field(SECURITYGROUPARNS_DESCRIPTOR)
        field(STORAGEVIRTUALMACHINEARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Runs until the object has no more fields.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The timestamp arrives as a string and is parsed as epoch seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                FSXFILESYSTEMARN_DESCRIPTOR.index -> builder.fsxFilesystemArn = deserializeString()
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()
                // The nested object is read from the same deserializer, continuing at its current
                // position.
                PROTOCOL_DESCRIPTOR.index -> builder.protocol = deserializeFsxProtocolDocument(deserializer)
                SECURITYGROUPARNS_DESCRIPTOR.index -> builder.securityGroupArns = deserializer.deserializeList(SECURITYGROUPARNS_DESCRIPTOR) {
                    // An empty JSON array gives an empty list, not null.
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Null elements are consumed and left out of the list
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            deserializeNull()
                            continue
                        }
                        col0.add(el0)
                    }
                    col0
                }
                STORAGEVIRTUALMACHINEARN_DESCRIPTOR.index -> builder.storageVirtualMachineArn = deserializeString()
                // null marks the end of the object and leaves the loop; any other unmatched index
                // has its value skipped by the next branch, so unexpected keys do not stop
                // parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
