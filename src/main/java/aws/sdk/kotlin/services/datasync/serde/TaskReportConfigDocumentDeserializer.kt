/*
 * Parses a JSON object into a TaskReportConfig. Three enum fields are read as strings and
 * converted through fromValue. The Destination and Overrides objects are handed to their own
 * document deserializers with the same deserializer, so each nested object is consumed in place
 * before the loop asks for the next field. When no field remains, the builder produces the result.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ObjectVersionIds
import aws.sdk.kotlin.services.datasync.model.ReportLevel
import aws.sdk.kotlin.services.datasync.model.ReportOutputType
import aws.sdk.kotlin.services.datasync.model.TaskReportConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTaskReportConfigDocument(deserializer: Deserializer): TaskReportConfig {
    val builder = TaskReportConfig.Builder()
    // Destination and Overrides use the Struct kind because their values are whole JSON objects,
    // not scalars.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Passing the outer deserializer makes the nested call read from the current
                // position, so afterwards findNextFieldIndex continues with the next sibling field
                // of TaskReportConfig.
                DESTINATION_DESCRIPTOR.index -> builder.destination = deserializeReportDestinationDocument(deserializer)
                OBJECTVERSIONIDS_DESCRIPTOR.index -> builder.objectVersionIds = ObjectVersionIds.fromValue(deserializeString())
                OUTPUTTYPE_DESCRIPTOR.index -> builder.outputType = ReportOutputType.fromValue(deserializeString())
                OVERRIDES_DESCRIPTOR.index -> builder.overrides = deserializeReportOverridesDocument(deserializer)
                REPORTLEVEL_DESCRIPTOR.index -> builder.reportLevel = ReportLevel.fromValue(deserializeString())
                // A field absent from the input leaves its builder property unset, and a field not
                // in OBJ_DESCRIPTOR is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
