/*
 * Turns a DescribeStorageSystemResourceMetrics HTTP response into either a thrown
 * DataSyncException or a filled-in response builder. The error path first reads the error code and
 * message from the headers and payload. It then picks a modeled exception deserializer by that
 * code, or falls back to a generic DataSyncException. The success path walks the JSON object key
 * by key and sets metrics and nextToken on the builder the caller passes in.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourceMetricsResponse
import aws.sdk.kotlin.services.datasync.model.ResourceMetrics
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

internal fun throwDescribeStorageSystemResourceMetricsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt around the payload bytes that were already read, and the copied call
    // carries that response to the exception deserializers below.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error envelope itself cannot be parsed, the thrown exception still gets response
    // metadata, but its error details are null.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DataSyncException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Only the codes "InternalException" and "InvalidRequestException" map to modeled types. Any
    // other code yields a plain DataSyncException with the parsed message.
    var ex: DataSyncException = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }
    // Metadata is attached after the exception is built, so every branch's exception carries the
    // parsed code and message.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * The caller owns the builder, and any field absent from the JSON is left untouched on it.
 */
internal fun deserializeDescribeStorageSystemResourceMetricsOperationBody(builder: DescribeStorageSystemResourceMetricsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are created on each call, and their registration order in OBJ_DESCRIPTOR
    // gives the indexes matched in the loop below.
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Metrics"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index means the end of the object and exits the loop; unknown keys are
            // skipped. For example, {"NextToken":"a","Extra":1} sets nextToken to "a" and ignores
            // Extra.
            when (findNextFieldIndex()) {
                // A fresh list replaces any earlier metrics value; a JSON array [m1, null, m2]
                // becomes a two-element list.
                METRICS_DESCRIPTOR.index -> builder.metrics =
                    deserializer.deserializeList(METRICS_DESCRIPTOR) {
                        val col0 = mutableListOf<ResourceMetrics>()
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeResourceMetricsDocument(deserializer)
                                col0.add(el0)
                            } else {
                                // null list entries are consumed and dropped
                                deserializeNull()
                            }
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
