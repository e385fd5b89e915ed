/*
 * Reads a successful DescribeTask response body into its builder, and sends failed responses to
 * the shared error thrower. Members of the single JSON object are matched against seventeen
 * descriptors by index. Plain strings are copied, the creation time is read as epoch seconds, and
 * status and task mode become enums. The filter lists share one reader, and options, schedule,
 * manifest and report configuration are read by nested document readers. Anything unrecognised is
 * skipped, and absent members leave their builder fields unset.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeTaskResponse
import aws.sdk.kotlin.services.datasync.model.TaskMode
import aws.sdk.kotlin.services.datasync.model.TaskStatus
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Failure responses never reach the body reader, and the shared thrower decides the exception from
 * the error code in the body.
 */
internal fun throwDescribeTaskError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDataSyncError(context, call, payload)

internal fun deserializeDescribeTaskOperationBody(builder: DescribeTaskResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CLOUDWATCHLOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CloudWatchLogGroupArn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    // CurrentTaskExecutionArn is stored as a plain string and is not followed or resolved here.
    val CURRENTTASKEXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CurrentTaskExecutionArn"))
    val DESTINATIONLOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationLocationArn"))
    val ERRORCODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorCode"))
    val ERRORDETAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ErrorDetail"))
    val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Excludes"))
    val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Includes"))
    val MANIFESTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManifestConfig"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Options"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Schedule"))
    val SOURCELOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskArn"))
    val TASKMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TaskMode"))
    val TASKREPORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TaskReportConfig"))
    // Registration order here fixes each descriptor's index, which the when below matches on.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGGROUPARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(CURRENTTASKEXECUTIONARN_DESCRIPTOR)
        field(DESTINATIONLOCATIONARN_DESCRIPTOR)
        field(ERRORCODE_DESCRIPTOR)
        field(ERRORDETAIL_DESCRIPTOR)
        field(EXCLUDES_DESCRIPTOR)
        field(INCLUDES_DESCRIPTOR)
        field(MANIFESTCONFIG_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(SOURCELOCATIONARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TASKARN_DESCRIPTOR)
        field(TASKMODE_DESCRIPTOR)
        field(TASKREPORTCONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Members are handled in whatever order the JSON lists them, and the loop stops when
        // findNextFieldIndex reports the end with null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CLOUDWATCHLOGGROUPARN_DESCRIPTOR.index -> builder.cloudWatchLogGroupArn = deserializeString()
                // CreationTime is in epoch seconds, so a value of 90 gives the epoch plus 90
                // seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CURRENTTASKEXECUTIONARN_DESCRIPTOR.index -> builder.currentTaskExecutionArn = deserializeString()
                DESTINATIONLOCATIONARN_DESCRIPTOR.index -> builder.destinationLocationArn = deserializeString()
                // ErrorCode and ErrorDetail are ordinary string members of a successful response,
                // stored on the builder and not thrown.
                ERRORCODE_DESCRIPTOR.index -> builder.errorCode = deserializeString()
                ERRORDETAIL_DESCRIPTOR.index -> builder.errorDetail = deserializeString()
                // Both filter lists use one reader, each called with its own descriptor.
                EXCLUDES_DESCRIPTOR.index -> builder.excludes = deserializeFilterRuleList(deserializer, EXCLUDES_DESCRIPTOR)
                INCLUDES_DESCRIPTOR.index -> builder.includes = deserializeFilterRuleList(deserializer, INCLUDES_DESCRIPTOR)
                // Nested objects are read with the same deserializer, which continues from where
                // it is positioned.
                MANIFESTCONFIG_DESCRIPTOR.index -> builder.manifestConfig = deserializeManifestConfigDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Options and Schedule are nested objects read by their own document readers.
                OPTIONS_DESCRIPTOR.index -> builder.options = deserializeOptionsDocument(deserializer)
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeTaskScheduleDocument(deserializer)
                SOURCELOCATIONARN_DESCRIPTOR.index -> builder.sourceLocationArn = deserializeString()
                // This uses TaskStatus, unlike the execution description, which uses
                // TaskExecutionStatus.
                STATUS_DESCRIPTOR.index -> builder.status = TaskStatus.fromValue(deserializeString())
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                // This is the same TaskMode enum as in the execution description.
                TASKMODE_DESCRIPTOR.index -> builder.taskMode = TaskMode.fromValue(deserializeString())
                TASKREPORTCONFIG_DESCRIPTOR.index -> builder.taskReportConfig = deserializeTaskReportConfigDocument(deserializer)
                // null ends the loop, and a member with no matching descriptor goes to skipValue
                // and is discarded whole, nested contents included.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
