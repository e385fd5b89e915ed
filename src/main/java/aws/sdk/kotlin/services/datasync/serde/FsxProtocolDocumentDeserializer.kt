/*
 * Reads a JSON object that may hold an NFS object, an SMB object or both. Each one goes to its own
 * nested reader, and the results are collected in an FsxProtocol.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FsxProtocol
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFsxProtocolDocument(deserializer: Deserializer): FsxProtocol {
    val builder = FsxProtocol.Builder()
    val NFS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NFS"))
    val SMB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SMB"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NFS_DESCRIPTOR)
        field(SMB_DESCRIPTOR)
    }

    // Both branches may run for one object, and nothing here rejects a body that carries NFS and
    // SMB together.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader consumes the whole NFS object from the shared deserializer
                // before the loop looks for the next key.
                NFS_DESCRIPTOR.index -> builder.nfs = deserializeFsxProtocolNfsDocument(deserializer)
                SMB_DESCRIPTOR.index -> builder.smb = deserializeFsxProtocolSmbDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
