/*
 * Reads a JSON object into a ManifestConfig. The two enum keys arrive as strings and are mapped
 * through fromValue. The Source key is handed to deserializeSourceManifestConfigDocument with the
 * same deserializer, which reads the nested object in place before the loop moves on. Unknown keys
 * are skipped, and the loop ends when no field remains.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ManifestAction
import aws.sdk.kotlin.services.datasync.model.ManifestConfig
import aws.sdk.kotlin.services.datasync.model.ManifestFormat
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeManifestConfigDocument(deserializer: Deserializer): ManifestConfig {
    val builder = ManifestConfig.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Action"))
    val FORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Format"))
    val SOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Source"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(FORMAT_DESCRIPTOR)
        field(SOURCE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                // Enum values travel as plain strings on the wire, so each is read with
                // deserializeString and then converted to the model type.
                ACTION_DESCRIPTOR.index -> builder.action = deserializeString().let { ManifestAction.fromValue(it) }
                FORMAT_DESCRIPTOR.index -> builder.format = deserializeString().let { ManifestFormat.fromValue(it) }
                SOURCE_DESCRIPTOR.index -> builder.source = deserializeSourceManifestConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
    
}
