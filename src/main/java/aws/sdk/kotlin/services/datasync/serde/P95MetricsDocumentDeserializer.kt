/*
 * Reads a JSON object into a P95Metrics by matching its keys IOPS, Latency and Throughput to field
 * descriptors. Each nested object goes to its own document reader, which consumes that value from
 * the same deserializer. Keys may come in any order, and unknown keys are skipped.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.P95Metrics
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeP95MetricsDocument(deserializer: Deserializer): P95Metrics {
    val builder = P95Metrics.Builder()
    val IOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("IOPS"))
    val LATENCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Latency"))
    val THROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Throughput"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IOPS_DESCRIPTOR)
        field(LATENCY_DESCRIPTOR)
        field(THROUGHPUT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each call moves to the next key and gives the index of the matching descriptor, or
            // null once the object ends; a key sent twice keeps the last value assigned to the
            // builder.
            when (findNextFieldIndex()) {
                IOPS_DESCRIPTOR.index -> builder.iops = deserializeIopsDocument(deserializer)
                LATENCY_DESCRIPTOR.index -> builder.latency = deserializeLatencyDocument(deserializer)
                THROUGHPUT_DESCRIPTOR.index -> builder.throughput = deserializeThroughputDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
