/*
 * Writes a TaskReportConfig as a JSON object with the same descriptor set the deserializer uses,
 * so keys round-trip. Enum fields are written as their string value, and the two nested structs
 * are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.TaskReportConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTaskReportConfigDocument(serializer: Serializer, input: TaskReportConfig) {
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
    // Only non-null properties produce keys. The write order here (Destination, OutputType,
    // ReportLevel, ObjectVersionIds, Overrides) differs from the registration order, but the
    // deserializer matches by key in any order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The serializer calls the function reference to write the nested Destination object in
        // place under its key.
        input.destination?.let { field(DESTINATION_DESCRIPTOR, it, ::serializeReportDestinationDocument) }
        input.outputType?.let { field(OUTPUTTYPE_DESCRIPTOR, it.value) }
        input.reportLevel?.let { field(REPORTLEVEL_DESCRIPTOR, it.value) }
        input.objectVersionIds?.let { field(OBJECTVERSIONIDS_DESCRIPTOR, it.value) }
        input.overrides?.let { field(OVERRIDES_DESCRIPTOR, it, ::serializeReportOverridesDocument) }
    }
}
