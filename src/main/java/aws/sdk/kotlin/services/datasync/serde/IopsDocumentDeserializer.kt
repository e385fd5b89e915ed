/*
 * Reads a JSON object of four doubles, Other, Read, Total and Write, into an Iops value.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.Iops
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIopsDocument(deserializer: Deserializer): Iops {
    val builder = Iops.Builder()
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
    // Each key is assigned only when present. For a body with Read 100.0 and Write 40.0, read and
    // write are set while other and total stay unassigned.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                OTHER_DESCRIPTOR.index -> builder.other = deserializeDouble()
                READ_DESCRIPTOR.index -> builder.read = deserializeDouble()
                // Total is taken as sent, not computed from the other three values.
                TOTAL_DESCRIPTOR.index -> builder.total = deserializeDouble()
                WRITE_DESCRIPTOR.index -> builder.write = deserializeDouble()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors returns the builder here, which lets build chain on its result.
    return builder.correctErrors().build()
}
