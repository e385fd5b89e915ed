/*
 * Reads a ReportResult from a structured document into a builder, matching ErrorCode, ErrorDetail
 * and Status by their descriptor index. Fields are handled in whatever order the input holds them,
 * and the result is built only after the whole struct has been consumed.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.PhaseStatus
import aws.sdk.kotlin.services.datasync.model.ReportResult
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeReportResultDocument(deserializer: Deserializer): ReportResult {
    val builder = ReportResult.Builder()
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
    val ERRORDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorDetail"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORDETAIL_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the struct ends, which exits the loop; any field
        // not registered above is skipped, so unknown keys do not stop parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORDETAIL_DESCRIPTOR.index -> builder.errorDetail = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = PhaseStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields missing from the input stay unset on the builder, and correctErrors runs on the
    // builder before build.
    return builder.correctErrors().build()
}
