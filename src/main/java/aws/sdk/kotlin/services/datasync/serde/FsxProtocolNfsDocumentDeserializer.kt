/*
 * Reads the NFS part of an FSx protocol object, whose only known key is MountOptions, and hands
 * that value to deserializeNfsMountOptionsDocument.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FsxProtocolNfs
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFsxProtocolNfsDocument(deserializer: Deserializer): FsxProtocolNfs {
    val builder = FsxProtocolNfs.Builder()
    val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MountOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MOUNTOPTIONS_DESCRIPTOR)
    }

    // Any key other than MountOptions goes to skipValue. A body with MountOptions plus an extra
    // key therefore still yields a builder with just mountOptions set.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If MountOptions appears twice, the second parsed object replaces the first.
                MOUNTOPTIONS_DESCRIPTOR.index -> builder.mountOptions = deserializeNfsMountOptionsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
