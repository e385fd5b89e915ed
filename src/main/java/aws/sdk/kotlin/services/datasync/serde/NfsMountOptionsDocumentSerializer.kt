/*
 * Writes an NfsMountOptions as a JSON object whose only possible key is "Version". The enum's
 * string value is written, which is the form the matching deserializer passes to
 * NfsVersion.fromValue.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.NfsMountOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeNfsMountOptionsDocument(serializer: Serializer, input: NfsMountOptions) {
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VERSION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null version writes no key at all, not a JSON null, so the object may come out with no
        // fields.
        input.version?.let { field(VERSION_DESCRIPTOR, it.value) }
    }
}
