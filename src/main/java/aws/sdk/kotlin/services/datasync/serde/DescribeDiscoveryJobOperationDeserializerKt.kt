/*
 * Handles both outcomes of a DescribeDiscoveryJob reply: a failed reply becomes a thrown
 * exception, and a successful JSON body is read into the response builder. Errors are sorted by
 * the code parsed from the headers and payload. Two known codes get their own exception types, and
 * every other code becomes a generic DataSyncException. The body reader walks the JSON object key
 * by key and stores each matched value on the builder.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeDiscoveryJobResponse
import aws.sdk.kotlin.services.datasync.model.DiscoveryJobStatus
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
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwDescribeDiscoveryJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The rebuilt response carries the bytes in payload, so the per-code deserializers and the
    // metadata step see that payload as the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the code and message cannot be extracted, the parse failure becomes the cause of a
    // generic DataSyncException. Its metadata comes from the response alone, because there are no
    // error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataSyncException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Any code other than the two listed, including an unknown one, yields a plain
    // DataSyncException carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

internal fun deserializeDescribeDiscoveryJobOperationBody(builder: DescribeDiscoveryJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Each when-branch below compares against a descriptor's index. A descriptor must therefore be
    // registered in OBJ_DESCRIPTOR for its key to be matched rather than skipped.
    val COLLECTIONDURATIONMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CollectionDurationMinutes"))
    val DISCOVERYJOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DiscoveryJobArn"))
    val JOBENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("JobEndTime"))
    val JOBSTARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("JobStartTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STORAGESYSTEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StorageSystemArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLECTIONDURATIONMINUTES_DESCRIPTOR)
        field(DISCOVERYJOBARN_DESCRIPTOR)
        field(JOBENDTIME_DESCRIPTOR)
        field(JOBSTARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STORAGESYSTEMARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Unknown fields are skipped; a null index marks the end of the struct.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COLLECTIONDURATIONMINUTES_DESCRIPTOR.index -> builder.collectionDurationMinutes = deserializeInt()
                DISCOVERYJOBARN_DESCRIPTOR.index -> builder.discoveryJobArn = deserializeString()
                // Both timestamps are read as epoch seconds, so a JSON number 60 becomes one
                // minute past the Unix epoch.
                JOBENDTIME_DESCRIPTOR.index -> builder.jobEndTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                JOBSTARTTIME_DESCRIPTOR.index -> builder.jobStartTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The Status string is not stored raw; it is converted through
                // DiscoveryJobStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = DiscoveryJobStatus.fromValue(deserializeString())
                STORAGESYSTEMARN_DESCRIPTOR.index -> builder.storageSystemArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
