/*
 * Encodes the request as a JSON object keyed by the service's field names and writes only the
 * request properties that are non-null. Each call creates the field descriptors and registers them
 * on an object descriptor that serializeStruct uses to frame the object. The resulting bytes go
 * back to the operation serializer as the request body.
 */
package aws.sdk.kotlin.services.datasync.serde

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
 * An input with every property null still produces an object, just one with no members.
 */
internal fun serializeDescribeStorageSystemResourceMetricsOperationBody(context: ExecutionContext, input: DescribeStorageSystemResourceMetricsRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISCOVERYJOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DiscoveryJobArn"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("EndTime"))
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISCOVERYJOBARN_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.discoveryJobArn != null) {
            field(DISCOVERYJOBARN_DESCRIPTOR, input.discoveryJobArn)
        }

        if (input.endTime != null) {
            // Timestamps are written as numbers of seconds since the Unix epoch, not as date
            // strings; the same applies to StartTime below.
            field(ENDTIME_DESCRIPTOR, input.endTime, TimestampFormat.EPOCH_SECONDS)
        }

        if (input.maxResults != null) {
            field(MAXRESULTS_DESCRIPTOR, input.maxResults)
        }

        if (input.nextToken != null) {
            field(NEXTTOKEN_DESCRIPTOR, input.nextToken)
        }

        if (input.resourceId != null) {
            field(RESOURCEID_DESCRIPTOR, input.resourceId)
        }

        if (input.resourceType != null) {
            // The enum is written as its wire string value rather than as the Kotlin constant
            // name.
            field(RESOURCETYPE_DESCRIPTOR, input.resourceType.value)
        }

        if (input.startTime != null) {
            field(STARTTIME_DESCRIPTOR, input.startTime, TimestampFormat.EPOCH_SECONDS)
        }
    }
    
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
