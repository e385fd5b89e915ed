/*
 * Reads one JSON object into a TaskExecutionResultDetail by comparing each key the deserializer
 * finds against nine field descriptors and assigning the value to the matching builder property.
 * The status keys become PhaseStatus values and the duration keys become Long numbers. Unknown
 * keys are skipped, and once the object ends correctErrors() runs on the builder before build()
 * produces the result.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.PhaseStatus
import aws.sdk.kotlin.services.datasync.model.TaskExecutionResultDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTaskExecutionResultDetailDocument(deserializer: Deserializer): TaskExecutionResultDetail {
    val builder = TaskExecutionResultDetail.Builder()
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
    val ERRORDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorDetail"))
    val PREPAREDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("PrepareDuration"))
    val PREPARESTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PrepareStatus"))
    val TOTALDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TotalDuration"))
    val TRANSFERDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("TransferDuration"))
    val TRANSFERSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TransferStatus"))
    val VERIFYDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("VerifyDuration"))
    val VERIFYSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("VerifyStatus"))

    // Registering all nine descriptors here ties each to the index that the when branches below
    // compare against. A descriptor left out of this block would never match, so its key would be
    // skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORDETAIL_DESCRIPTOR)
        field(PREPAREDURATION_DESCRIPTOR)
        field(PREPARESTATUS_DESCRIPTOR)
        field(TOTALDURATION_DESCRIPTOR)
        field(TRANSFERDURATION_DESCRIPTOR)
        field(TRANSFERSTATUS_DESCRIPTOR)
        field(VERIFYDURATION_DESCRIPTOR)
        field(VERIFYSTATUS_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Keys may arrive in any order. Each branch overwrites its builder property, so a key
            // repeated in the input keeps its last value, and an absent key leaves its property as
            // the builder had it.
            when(findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORDETAIL_DESCRIPTOR.index -> builder.errorDetail = deserializeString()
                PREPAREDURATION_DESCRIPTOR.index -> builder.prepareDuration = deserializeLong()
                // PrepareStatus, TransferStatus and VerifyStatus are each read as a plain string
                // and passed to PhaseStatus.fromValue. The four durations go through
                // deserializeLong.
                PREPARESTATUS_DESCRIPTOR.index -> builder.prepareStatus = deserializeString().let { PhaseStatus.fromValue(it) }
                TOTALDURATION_DESCRIPTOR.index -> builder.totalDuration = deserializeLong()
                TRANSFERDURATION_DESCRIPTOR.index -> builder.transferDuration = deserializeLong()
                TRANSFERSTATUS_DESCRIPTOR.index -> builder.transferStatus = deserializeString().let { PhaseStatus.fromValue(it) }
                VERIFYDURATION_DESCRIPTOR.index -> builder.verifyDuration = deserializeLong()
                VERIFYSTATUS_DESCRIPTOR.index -> builder.verifyStatus = deserializeString().let { PhaseStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }.let {
        // correctErrors() is called on the filled builder only after the whole object has been
        // consumed, and its result is not used before build().
        builder.correctErrors()
        builder.build()
    }
}
