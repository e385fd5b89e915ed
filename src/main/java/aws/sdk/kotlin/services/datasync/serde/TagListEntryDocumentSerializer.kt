/*
 * Writes a TagListEntry as a JSON object with "Key" and "Value" members, using the same names and
 * field order as the matching deserializer.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.TagListEntry
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeTagListEntryDocument(serializer: Serializer, input: TagListEntry) {
    val KEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Key"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEY_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            field(KEY_DESCRIPTOR, input.key)
            // Value is emitted only when non-null, so a missing value leaves the member out
            // instead of writing null; key is passed through unconditionally.
            input.value?.let { field(VALUE_DESCRIPTOR, it) }
        }.endStruct()
}
