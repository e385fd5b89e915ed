/*
 * Writes a ManifestConfig as a JSON object. Action and Format are emitted as their string values,
 * and Source is delegated to serializeSourceManifestConfigDocument for the nested object.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ManifestConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeManifestConfigDocument(serializer: Serializer, input: ManifestConfig) {
     val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Action"))
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Format"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(FORMAT_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when set, so a null member produces no key. Enums are
        // written as their value string, which the deserializer reads back through fromValue.
        input.action?.let{field(ACTION_DESCRIPTOR, it.value)}
        input.format?.let{field(FORMAT_DESCRIPTOR, it.value)}
        // The nested serializer is passed by reference and writes its object under this struct's
        // Source key.
        input.source?.let{field(SOURCE_DESCRIPTOR, it, ::serializeSourceManifestConfigDocument)}
    }
}
