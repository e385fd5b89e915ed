/*
 * Writes an FsxProtocolSmb value as a JSON object through the generic Serializer. Each field
 * descriptor pairs a property with its JSON key and kind, the object descriptor groups them, and
 * serializeStruct emits only the properties that are non-null.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FsxProtocolSmb
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFsxProtocolSmbDocument(serializer: Serializer, input: FsxProtocolSmb) {
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Domain"))
    val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MountOptions"))
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("User"))
    // The object descriptor gathers the four field descriptors so the struct serializer knows the
    // object's shape before any field is written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAIN_DESCRIPTOR)
        field(MOUNTOPTIONS_DESCRIPTOR)
        field(PASSWORD_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so a value with only user set yields an object holding just
        // the User key.
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        // MountOptions is a nested object, so it is written by delegating to
        // serializeSmbMountOptionsDocument.
        input.mountOptions?.let { field(MOUNTOPTIONS_DESCRIPTOR, it, ::serializeSmbMountOptionsDocument) }
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
        input.user?.let { field(USER_DESCRIPTOR, it) }
    }
}
