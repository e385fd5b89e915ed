/*
 * Reads a QopConfiguration from a JSON object, filling a builder with two enum settings and then
 * building it. Both enums arrive as strings and are turned into their model types through
 * fromValue. Any other field is skipped, and a field missing from the input leaves its builder
 * property unassigned.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.HdfsDataTransferProtection
import aws.sdk.kotlin.services.datasync.model.HdfsRpcProtection
import aws.sdk.kotlin.services.datasync.model.QopConfiguration
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(ExperimentalStdlibApi::class, InternalApi::class)
internal fun deserializeQopConfigurationDocument(deserializer: Deserializer): QopConfiguration {
    val builder = QopConfiguration.Builder()
    val DATATRANSFERPROTECTION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DataTransferProtection"))
    val RPCPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RpcProtection"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATATRANSFERPROTECTION_DESCRIPTOR)
        field(RPCPROTECTION_DESCRIPTOR)
    }
    // The loop asks for one field at a time: null means the object is exhausted, and an index
    // matching neither descriptor is passed to skipValue so its value is consumed and the next
    // field can be read.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The string is converted with fromValue only after it has been read in full;
                // RpcProtection on the next line goes through the same two steps with its own enum
                // type.
                DATATRANSFERPROTECTION_DESCRIPTOR.index -> builder.dataTransferProtection = deserializeString().let { HdfsDataTransferProtection.fromValue(it) }
                RPCPROTECTION_DESCRIPTOR.index -> builder.rpcProtection = deserializeString().let { HdfsRpcProtection.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called once the struct has been closed and before build.
    builder.correctErrors()
    return builder.build()
}
