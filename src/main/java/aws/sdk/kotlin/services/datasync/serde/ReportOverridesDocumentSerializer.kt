/*
 * Writes a ReportOverrides value as a structured document whose four members, Deleted, Skipped,
 * Transferred and Verified, are each nested structs. The descriptors are rebuilt on every call and
 * registered in one object descriptor. Each non-null member is then handed to
 * serializeReportOverrideDocument under its own descriptor.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ReportOverrides
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeReportOverridesDocument(serializer: Serializer, input: ReportOverrides) {
    val DELETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Deleted"))
    val SKIPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Skipped"))
    val TRANSFERRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Transferred"))
    val VERIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Verified"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETED_DESCRIPTOR)
        field(SKIPPED_DESCRIPTOR)
        field(TRANSFERRED_DESCRIPTOR)
        field(VERIFIED_DESCRIPTOR)
    }
    // Members are written in the order transferred, verified, deleted, skipped, which is not the
    // order they are registered above. A null member is left out entirely, so an input with all
    // four null yields an empty struct.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.transferred?.let { field(TRANSFERRED_DESCRIPTOR, it, ::serializeReportOverrideDocument) }
        input.verified?.let { field(VERIFIED_DESCRIPTOR, it, ::serializeReportOverrideDocument) }
        input.deleted?.let { field(DELETED_DESCRIPTOR, it, ::serializeReportOverrideDocument) }
        input.skipped?.let { field(SKIPPED_DESCRIPTOR, it, ::serializeReportOverrideDocument) }
    }
}
