/*
 * Reads a JSON object describing an HDFS name node, with a Hostname string and a Port integer,
 * into HdfsNameNode.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.HdfsNameNode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeHdfsNameNodeDocument(deserializer: Deserializer): HdfsNameNode {
    val builder = HdfsNameNode.Builder()
    val HOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Hostname"))
    val PORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("Port"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HOSTNAME_DESCRIPTOR)
        field(PORT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                HOSTNAME_DESCRIPTOR.index -> builder.hostname = deserializeString()
                // Port is read as an integer, so a body with Port 8020 sets port to 8020 as an
                // Int.
                PORT_DESCRIPTOR.index -> builder.port = deserializeInt()
                // Keys missing from the body leave their builder fields unassigned before
                // correctErrors and build run.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
