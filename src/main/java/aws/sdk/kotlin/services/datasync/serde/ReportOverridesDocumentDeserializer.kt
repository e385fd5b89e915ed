/*
 * Reads a JSON object that groups up to four ReportOverride values under Deleted, Skipped,
 * Transferred and Verified. Each recognised key hands the same deserializer to
 * deserializeReportOverrideDocument, which consumes that nested object before the loop asks for
 * the next key.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ReportOverrides
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReportOverridesDocument(deserializer: Deserializer): ReportOverrides {
    val builder = ReportOverrides.Builder()
    val DELETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Deleted"))
    val SKIPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Skipped"))
    val TRANSFERRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Transferred"))
    val VERIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Verified"))
    // Registering the descriptors gives each field the index that findNextFieldIndex reports and
    // that the when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETED_DESCRIPTOR)
        field(SKIPPED_DESCRIPTOR)
        field(TRANSFERRED_DESCRIPTOR)
        field(VERIFIED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each branch builds a fresh ReportOverride. A key that appears twice replaces the
                // first result, missing keys leave their builder property unset, and unrecognised
                // keys are skipped without error.
                DELETED_DESCRIPTOR.index -> builder.deleted = deserializeReportOverrideDocument(deserializer)
                SKIPPED_DESCRIPTOR.index -> builder.skipped = deserializeReportOverrideDocument(deserializer)
                TRANSFERRED_DESCRIPTOR.index -> builder.transferred = deserializeReportOverrideDocument(deserializer)
                VERIFIED_DESCRIPTOR.index -> builder.verified = deserializeReportOverrideDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
