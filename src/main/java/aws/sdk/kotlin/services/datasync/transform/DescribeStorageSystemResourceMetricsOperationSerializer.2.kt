package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourceMetricsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Builds the JSON request body. A property left null is not written at all, so its key is absent
 * instead of being sent as JSON null.
 */
internal fun serializeDescribeStorageSystemResourceMetricsOperationBody(context: ExecutionContext, input: DescribeStorageSystemResourceMetricsRequest): ByteArray {
    val serializer = JsonSerializer()
    val discoveryJobArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DiscoveryJobArn"))
    val endTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val maxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val resourceIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val resourceTypeDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    val startTimeDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(discoveryJobArnDescriptor)
        field(endTimeDescriptor)
        field(maxResultsDescriptor)
        field(nextTokenDescriptor)
        field(resourceIdDescriptor)
        field(resourceTypeDescriptor)
        field(startTimeDescriptor)
    }

    serializer.serializeStruct(objDescriptor) {
        input.discoveryJobArn?.let { field(discoveryJobArnDescriptor, it) }
        // Both timestamps are sent as epoch seconds, a JSON number, not as a date string.
        input.endTime?.let { field(endTimeDescriptor, it, TimestampFormat.EPOCH_SECONDS) }
        input.maxResults?.let { field(maxResultsDescriptor, it) }
        input.nextToken?.let { field(nextTokenDescriptor, it) }
        input.resourceId?.let { field(resourceIdDescriptor, it) }
        // The enum goes on the wire as its value string.
        input.resourceType?.let { field(resourceTypeDescriptor, it.value) }
        input.startTime?.let { field(startTimeDescriptor, it, TimestampFormat.EPOCH_SECONDS) }
    }
    return serializer.toByteArray()
}
