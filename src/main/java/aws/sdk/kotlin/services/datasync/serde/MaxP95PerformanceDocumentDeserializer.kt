/*
 * Reads a JSON object of eleven doubles into MaxP95Performance. IOPS and throughput each have
 * Other, Read, Total and Write values, while latency has only Other, Read and Write. Each key maps
 * to the builder field of the same stem, and the object is read in one pass over its keys.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.MaxP95Performance
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMaxP95PerformanceDocument(deserializer: Deserializer): MaxP95Performance {
    val builder = MaxP95Performance.Builder()
    val IOPSOTHER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("IopsOther"))
    val IOPSREAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("IopsRead"))
    val IOPSTOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("IopsTotal"))
    val IOPSWRITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("IopsWrite"))
    val LATENCYOTHER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("LatencyOther"))
    val LATENCYREAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("LatencyRead"))
    val LATENCYWRITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("LatencyWrite"))
    val THROUGHPUTOTHER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("ThroughputOther"))
    val THROUGHPUTREAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("ThroughputRead"))
    val THROUGHPUTTOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("ThroughputTotal"))
    val THROUGHPUTWRITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("ThroughputWrite"))
    // Every descriptor is registered here so that findNextFieldIndex can map its JSON key. A new
    // field needs both a descriptor registered here and a branch in the when below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IOPSOTHER_DESCRIPTOR)
        field(IOPSREAD_DESCRIPTOR)
        field(IOPSTOTAL_DESCRIPTOR)
        field(IOPSWRITE_DESCRIPTOR)
        field(LATENCYOTHER_DESCRIPTOR)
        field(LATENCYREAD_DESCRIPTOR)
        field(LATENCYWRITE_DESCRIPTOR)
        field(THROUGHPUTOTHER_DESCRIPTOR)
        field(THROUGHPUTREAD_DESCRIPTOR)
        field(THROUGHPUTTOTAL_DESCRIPTOR)
        field(THROUGHPUTWRITE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For a body with IopsRead 12.5, LatencyRead 0.8 and an extra key Foo, iopsRead
            // becomes 12.5 and latencyRead 0.8. Foo is skipped, and the other nine fields stay
            // unassigned.
            when (findNextFieldIndex()) {
                IOPSOTHER_DESCRIPTOR.index -> builder.iopsOther = deserializeDouble()
                IOPSREAD_DESCRIPTOR.index -> builder.iopsRead = deserializeDouble()
                // Totals are taken as sent, not summed from the read, write and other values.
                IOPSTOTAL_DESCRIPTOR.index -> builder.iopsTotal = deserializeDouble()
                IOPSWRITE_DESCRIPTOR.index -> builder.iopsWrite = deserializeDouble()
                LATENCYOTHER_DESCRIPTOR.index -> builder.latencyOther = deserializeDouble()
                LATENCYREAD_DESCRIPTOR.index -> builder.latencyRead = deserializeDouble()
                LATENCYWRITE_DESCRIPTOR.index -> builder.latencyWrite = deserializeDouble()
                THROUGHPUTOTHER_DESCRIPTOR.index -> builder.throughputOther = deserializeDouble()
                THROUGHPUTREAD_DESCRIPTOR.index -> builder.throughputRead = deserializeDouble()
                THROUGHPUTTOTAL_DESCRIPTOR.index -> builder.throughputTotal = deserializeDouble()
                THROUGHPUTWRITE_DESCRIPTOR.index -> builder.throughputWrite = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors returns the builder, so build runs on its result.
    return builder.correctErrors().build()
}
