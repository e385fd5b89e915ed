/*
 * Writes a ReportOverride as a JSON object whose only possible key is ReportLevel, mirroring
 * deserializeReportOverrideDocument.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ReportOverride
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReportOverrideDocument(serializer: Serializer, input: ReportOverride) {
    val REPORTLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ReportLevel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPORTLEVEL_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Emits the enum's string value rather than the enum itself. When reportLevel is null the
        // key is left out, so the object is written with no keys.
        input.reportLevel?.let { field(REPORTLEVEL_DESCRIPTOR, it.value) }
    }
}
