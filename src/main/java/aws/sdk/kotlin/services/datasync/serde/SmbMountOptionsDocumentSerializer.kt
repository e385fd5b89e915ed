/*
 * Writes SmbMountOptions as a JSON object whose only possible key, Version, holds the enum's
 * string value, and writes an empty object when no version is set.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.SmbMountOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSmbMountOptionsDocument(serializer: Serializer, input: SmbMountOptions) {
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // it.value is the string that deserializeSmbMountOptionsDocument later passes to
        // SmbVersion.fromValue.
        input.version?.let { field(VERSION_DESCRIPTOR, it.value) }
    }
}
