/*
 * Reads one JSON object of resource metrics, combining nested readers for capacity and P95 metrics
 * with direct reads of the resource ID, the resource type and the time stamp. The P95 part goes
 * through deserializeP95MetricsDocument, which in turn reads IOPS, latency and throughput, all
 * from the one deserializer passed down the chain.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DiscoveryResourceType
import aws.sdk.kotlin.services.datasync.model.ResourceMetrics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeResourceMetricsDocument(deserializer: Deserializer): ResourceMetrics {
    val builder = ResourceMetrics.Builder()
    val CAPACITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Capacity"))
    val P95METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("P95Metrics"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("Timestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITY_DESCRIPTOR)
        field(P95METRICS_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAPACITY_DESCRIPTOR.index -> builder.capacity = deserializeCapacityDocument(deserializer)
                P95METRICS_DESCRIPTOR.index -> builder.p95Metrics = deserializeP95MetricsDocument(deserializer)
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                // The type is read as a plain string and then turned into a DiscoveryResourceType
                // by fromValue, so the enum mapping lives in the model, not here.
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = DiscoveryResourceType.fromValue(deserializeString())
                // The time stamp is a JSON number of seconds since the Unix epoch; for example 90
                // reads as one minute and thirty seconds after the epoch.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
