/*
 * Reads a JSON object whose only recognised key is ReportLevel, turning its string into a
 * ReportLevel through fromValue and skipping every other key.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ReportLevel
import aws.sdk.kotlin.services.datasync.model.ReportOverride
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReportOverrideDocument(deserializer: Deserializer): ReportOverride {
    val builder = ReportOverride.Builder()
    val REPORTLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ReportLevel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPORTLEVEL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The level arrives as a plain string and is mapped to the enum here. If the key
                // is absent, reportLevel stays unset on the builder.
                REPORTLEVEL_DESCRIPTOR.index -> builder.reportLevel = ReportLevel.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
