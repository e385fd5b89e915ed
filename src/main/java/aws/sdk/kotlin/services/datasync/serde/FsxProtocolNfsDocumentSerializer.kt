/*
 * Writes FsxProtocolNfs as a JSON object holding MountOptions, which
 * serializeNfsMountOptionsDocument fills in.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FsxProtocolNfs
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFsxProtocolNfsDocument(serializer: Serializer, input: FsxProtocolNfs) {
    val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MountOptions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MOUNTOPTIONS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When mountOptions is null nothing is written, so the result is an object with no fields
        // rather than a MountOptions key set to null.
        input.mountOptions?.let { field(MOUNTOPTIONS_DESCRIPTOR, it, ::serializeNfsMountOptionsDocument) }
    }
}
