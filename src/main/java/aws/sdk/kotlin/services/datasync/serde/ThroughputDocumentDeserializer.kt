/*
 * Reads a JSON object of four throughput figures, Other, Read, Total and Write, into a Throughput,
 * each as a double.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.Throughput
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeThroughputDocument(deserializer: Deserializer): Throughput {
    val builder = Throughput.Builder()
    val OTHER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Other"))
    val READ_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Read"))
    val TOTAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Total"))
    val WRITE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Double, JsonSerialName("Write"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OTHER_DESCRIPTOR)
        field(READ_DESCRIPTOR)
        field(TOTAL_DESCRIPTOR)
        field(WRITE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The four values are read as given and not checked against each other, so a Total
            // that is not the sum of the others is kept as it is.
            when (findNextFieldIndex()) {
                // A key not sent leaves its member unset, and a key sent twice keeps the last
                // value read.
                OTHER_DESCRIPTOR.index -> builder.other = deserializeDouble()
                READ_DESCRIPTOR.index -> builder.read = deserializeDouble()
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeDouble()
                WRITE_DESCRIPTOR.index -> builder.write = deserializeDouble()
                // Unknown keys fall to skipValue below, which consumes their whole value, nested
                // or not, before the loop goes on.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
