/*
 * Writes a TaskReportConfig as a JSON object using the same five field names its deserializer
 * reads. Each property is emitted only when non-null. Enums are written as their string value, and
 * the two nested objects go through their own document serializers.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.TaskReportConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTaskReportConfigDocument(serializer: Serializer, input: TaskReportConfig) {
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Destination"))
    val OBJECTVERSIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ObjectVersionIds"))
    val OUTPUTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OutputType"))
    val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Overrides"))
    val REPORTLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ReportLevel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
        field(OBJECTVERSIONIDS_DESCRIPTOR)
        field(OUTPUTTYPE_DESCRIPTOR)
        field(OVERRIDES_DESCRIPTOR)
        field(REPORTLEVEL_DESCRIPTOR)
    }
    // Keys are written in the order of the statements below, not the order of registration in
    // OBJ_DESCRIPTOR, so reordering these lines changes the output's key order but not its
    // content.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property produces no key at all rather than a JSON null, so a TaskReportConfig
        // with every property null becomes an empty object.
        input.destination?.let { field(DESTINATION_DESCRIPTOR, it, ::serializeReportDestinationDocument) }
        input.outputType?.let { field(OUTPUTTYPE_DESCRIPTOR, it.value) }
        input.reportLevel?.let { field(REPORTLEVEL_DESCRIPTOR, it.value) }
        input.objectVersionIds?.let { field(OBJECTVERSIONIDS_DESCRIPTOR, it.value) }
        input.overrides?.let { field(OVERRIDES_DESCRIPTOR, it, ::serializeReportOverridesDocument) }
    }
}
