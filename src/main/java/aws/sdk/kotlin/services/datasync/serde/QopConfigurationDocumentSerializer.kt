/*
 * Writes a QopConfiguration as a JSON object holding at most its two enum settings, each as its
 * string value under the name its descriptor gives. Null properties are left out entirely, so a
 * configuration with neither setting becomes an empty object.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.QopConfiguration
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

@OptIn(ExperimentalStdlibApi::class, InternalApi::class)
internal fun serializeQopConfigurationDocument(serializer: Serializer, input: QopConfiguration) {
    val DATATRANSFERPROTECTION_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("DataTransferProtection"))
    val RPCPROTECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RpcProtection"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATATRANSFERPROTECTION_DESCRIPTOR)
        field(RPCPROTECTION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Fields are emitted in the order of these two lines, RpcProtection first, whatever order
        // the descriptors were registered in; it.value is the string written for the enum.
        input.rpcProtection?.let { field(RPCPROTECTION_DESCRIPTOR, it.value) }
        input.dataTransferProtection?.let { field(DATATRANSFERPROTECTION_DESCRIPTOR, it.value) }
    }
}
