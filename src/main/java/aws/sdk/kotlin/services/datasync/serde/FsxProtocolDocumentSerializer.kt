/*
 * Writes an FsxProtocol as a JSON object and hands each protocol that is set to its own document
 * writer.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FsxProtocol
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFsxProtocolDocument(serializer: Serializer, input: FsxProtocol) {
    val NFS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("NFS"))
    val SMB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SMB"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NFS_DESCRIPTOR)
        field(SMB_DESCRIPTOR)
    }
    // A null nfs or smb is left out entirely rather than written as null, so an FsxProtocol with
    // neither set becomes an object with no fields.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The writer function is passed by reference, and the field call uses it for the nested
        // object.
        input.nfs?.let { field(NFS_DESCRIPTOR, it, ::serializeFsxProtocolNfsDocument) }
        input.smb?.let { field(SMB_DESCRIPTOR, it, ::serializeFsxProtocolSmbDocument) }
    }
}
