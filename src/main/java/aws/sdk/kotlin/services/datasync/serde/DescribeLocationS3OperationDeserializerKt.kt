/*
 * Holds the two parsing paths for DescribeLocationS3: one turns an error response into a thrown
 * exception, the other fills a response builder from a JSON success body. The error path reads the
 * error code first and then, for the two known codes, parses the same bytes again with a dedicated
 * exception deserializer. The body path walks the top-level JSON object field by field and writes
 * each recognized field into the builder.
 */
@file:JvmName("DescribeLocationS3OperationDeserializerKt")

package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeLocationS3Response
import aws.sdk.kotlin.services.datasync.model.S3StorageClass
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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
 * Always throws; the caller relies on the Nothing return type to stop normal deserialization.
 */
internal fun throwDescribeLocationS3Error(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall carries the payload bytes so the per-code deserializers below can read the
    // payload again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error code and message cannot be read at all, a generic DataSyncException is thrown
    // with the parse failure as its cause and metadata taken from the response alone.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataSyncException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    when {
        errorDetails.code == "InternalException" -> {
            val parsedException = InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
            // Every exception thrown here is tagged with the wrapped response and, where parsed,
            // the error details before it leaves.
            setAseErrorMetadata(parsedException, wrappedResponse, errorDetails)
            throw parsedException
        }
        errorDetails.code == "InvalidRequestException" -> {
            val parsedException = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(parsedException, wrappedResponse, errorDetails)
            throw parsedException
        }
        else -> {
            val baseException = DataSyncException(errorDetails.message)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
    }
}

internal fun deserializeDescribeLocationS3OperationBody(builder: DescribeLocationS3Response.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AgentArns"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationUri"))
    val S3CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Config"))
    val S3STORAGECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("S3StorageClass"))
    // The object descriptor lists every field this parser recognizes, and findNextFieldIndex
    // reports matches by these descriptors' indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTARNS_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(LOCATIONARN_DESCRIPTOR)
        field(LOCATIONURI_DESCRIPTOR)
        field(S3CONFIG_DESCRIPTOR)
        field(S3STORAGECLASS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; keys it does not
        // recognize are skipped, and fields absent from the payload leave the builder untouched.
        while (true) {
            when (findNextFieldIndex()) {
                AGENTARNS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(AGENTARNS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null list elements are consumed and then dropped, so ["a", null,
                            // "b"] yields a two-element list of "a" and "b".
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) {
                                col0.add(el0)
                            }
                        }
                    }
                    builder.agentArns = col0
                }
                // The timestamp is read as text and parsed as epoch seconds, so a value of 86400
                // becomes one day after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = Instant.fromEpochSeconds(deserializeString())
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()
                // The nested S3Config object is read by a separate document parser that is handed
                // this same deserializer, so it reads from the current position in the stream.
                S3CONFIG_DESCRIPTOR.index -> builder.s3Config = deserializeS3ConfigDocument(deserializer)
                S3STORAGECLASS_DESCRIPTOR.index -> builder.s3StorageClass = S3StorageClass.fromValue(deserializeString())
                null -> break
                else -> skipValue()
            }
        }
    }
}
