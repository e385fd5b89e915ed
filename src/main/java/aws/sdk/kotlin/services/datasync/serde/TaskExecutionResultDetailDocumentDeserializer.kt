/*
 * Turns a JSON object into a TaskExecutionResultDetail: an error code and detail, a duration and a
 * PhaseStatus for each of the prepare, transfer and verify phases, and a total duration.
 * Descriptors for the nine keys are registered in one object descriptor. The struct loop sends
 * each key it meets to a builder property, and correctErrors runs on the builder before build.
 */
package aws.sdk.kotlin.services.datasync.serde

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
    // Registering a descriptor here is what gives its index meaning in the when below, so adding a
    // key takes both a field call and a matching branch.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when(findNextFieldIndex()) {
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORDETAIL_DESCRIPTOR.index -> builder.errorDetail = deserializeString()
                // The four duration keys are read as Long numbers, while the three status keys are
                // read as strings and converted through PhaseStatus.fromValue.
                PREPAREDURATION_DESCRIPTOR.index -> builder.prepareDuration = deserializeLong()
                PREPARESTATUS_DESCRIPTOR.index -> builder.prepareStatus = PhaseStatus.fromValue(deserializeString())
                TOTALDURATION_DESCRIPTOR.index -> builder.totalDuration = deserializeLong()
                TRANSFERDURATION_DESCRIPTOR.index -> builder.transferDuration = deserializeLong()
                TRANSFERSTATUS_DESCRIPTOR.index -> builder.transferStatus = PhaseStatus.fromValue(deserializeString())
                VERIFYDURATION_DESCRIPTOR.index -> builder.verifyDuration = deserializeLong()
                VERIFYSTATUS_DESCRIPTOR.index -> builder.verifyStatus = PhaseStatus.fromValue(deserializeString())

                // A null index closes the object, and any key not listed goes to skipValue and is
                // dropped. A key absent from the input leaves its builder property unset.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()

    return builder.build()
}
