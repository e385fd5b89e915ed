/*
 * Rebuilds a TaskReportConfig from a JSON object by matching each key against five field
 * descriptors. Enum fields are read as strings, and the Destination and Overrides values are
 * routed to their own nested deserializers. Results collect on a builder that is built after the
 * object closes, and keys that have no descriptor are skipped.
 */
package aws.sdk.kotlin.services.datasync.transform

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

internal fun deserializeTaskReportConfigDocument(deserializer: Deserializer): TaskReportConfig {
    val builder = TaskReportConfig.Builder()
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Destination"))
    val OBJECTVERSIONIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ObjectVersionIds"))
    val OUTPUTTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OutputType"))
    val OVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Overrides"))
    val REPORTLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ReportLevel"))
    // Matching in the loop below compares against the index each descriptor carries once it is
    // registered in this object descriptor.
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
                // Nested structs get the same deserializer, which continues reading from the
                // current position inside the Destination value before the loop looks for the next
                // key.
                DESTINATION_DESCRIPTOR.index -> builder.destination = deserializeReportDestinationDocument(deserializer)
                // Enums travel as plain JSON strings and are mapped to their model types by
                // fromValue, so these three fields depend on that conversion for whatever text the
                // payload holds.
                OBJECTVERSIONIDS_DESCRIPTOR.index -> builder.objectVersionIds = ObjectVersionIds.fromValue(deserializeString())
                OUTPUTTYPE_DESCRIPTOR.index -> builder.outputType = ReportOutputType.fromValue(deserializeString())
                OVERRIDES_DESCRIPTOR.index -> builder.overrides = deserializeReportOverridesDocument(deserializer)
                REPORTLEVEL_DESCRIPTOR.index -> builder.reportLevel = ReportLevel.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs inside the struct scope after every field has been read, so it sees the final
        // builder state just before build.
        builder.correctErrors()
    }
    return builder.build()
}
