/*
 * Reads the body of a successful DescribeTaskExecution response into its builder, and routes
 * failed responses to the shared error thrower. The body is one JSON object, scanned member by
 * member. Counters are read as Long, the start time as epoch seconds, and status and task mode
 * through their enums. The include and exclude filters go through one list reader. The nested
 * configuration and result objects go through their own document readers, which continue on the
 * same deserializer. Members with no descriptor are skipped, and any member the body leaves out
 * stays unset on the builder.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeTaskExecutionResponse
import aws.sdk.kotlin.services.datasync.model.TaskExecutionStatus
import aws.sdk.kotlin.services.datasync.model.TaskMode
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
 * Shares throwDataSyncError with the other operations, so an error body yields the same exception
 * types here. An error body that cannot be parsed becomes a DataSyncException wrapping the parse
 * failure.
 */
internal fun throwDescribeTaskExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDataSyncError(context, call, payload)

internal fun deserializeDescribeTaskExecutionOperationBody(builder: DescribeTaskExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Ten counters are declared as Long and read with deserializeLong, so totals above the Int
    // maximum of 2147483647, such as 3000000000 bytes, still fit.
    val BYTESCOMPRESSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("BytesCompressed"))
    val BYTESTRANSFERRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("BytesTransferred"))
    val BYTESWRITTEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("BytesWritten"))
    val ESTIMATEDBYTESTOTRANSFER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("EstimatedBytesToTransfer"))
    val ESTIMATEDFILESTODELETE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("EstimatedFilesToDelete"))
    val ESTIMATEDFILESTOTRANSFER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("EstimatedFilesToTransfer"))
    val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Excludes"))
    val FILESDELETED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("FilesDeleted"))
    val FILESSKIPPED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("FilesSkipped"))
    val FILESTRANSFERRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("FilesTransferred"))
    val FILESVERIFIED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("FilesVerified"))
    val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Includes"))
    val MANIFESTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManifestConfig"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Options"))
    val REPORTRESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ReportResult"))
    val RESULT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Result"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("StartTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TASKEXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskExecutionArn"))
    val TASKMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TaskMode"))
    val TASKREPORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TaskReportConfig"))
    // The order of these field calls gives each descriptor its index, and the when below must
    // compare against the same descriptor objects.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BYTESCOMPRESSED_DESCRIPTOR)
        field(BYTESTRANSFERRED_DESCRIPTOR)
        field(BYTESWRITTEN_DESCRIPTOR)
        field(ESTIMATEDBYTESTOTRANSFER_DESCRIPTOR)
        field(ESTIMATEDFILESTODELETE_DESCRIPTOR)
        field(ESTIMATEDFILESTOTRANSFER_DESCRIPTOR)
        field(EXCLUDES_DESCRIPTOR)
        field(FILESDELETED_DESCRIPTOR)
        field(FILESSKIPPED_DESCRIPTOR)
        field(FILESTRANSFERRED_DESCRIPTOR)
        field(FILESVERIFIED_DESCRIPTOR)
        field(INCLUDES_DESCRIPTOR)
        field(MANIFESTCONFIG_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
        field(REPORTRESULT_DESCRIPTOR)
        field(RESULT_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TASKEXECUTIONARN_DESCRIPTOR)
        field(TASKMODE_DESCRIPTOR)
        field(TASKREPORTCONFIG_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null only at the end of the object, which is the loop's only
        // normal exit.
        loop@while (true) {
            when (findNextFieldIndex()) {
                BYTESCOMPRESSED_DESCRIPTOR.index -> builder.bytesCompressed = deserializeLong()
                BYTESTRANSFERRED_DESCRIPTOR.index -> builder.bytesTransferred = deserializeLong()
                BYTESWRITTEN_DESCRIPTOR.index -> builder.bytesWritten = deserializeLong()
                ESTIMATEDBYTESTOTRANSFER_DESCRIPTOR.index -> builder.estimatedBytesToTransfer = deserializeLong()
                ESTIMATEDFILESTODELETE_DESCRIPTOR.index -> builder.estimatedFilesToDelete = deserializeLong()
                ESTIMATEDFILESTOTRANSFER_DESCRIPTOR.index -> builder.estimatedFilesToTransfer = deserializeLong()
                // Excludes and Includes share one list reader, each called with its own field
                // descriptor, so both lists are decoded the same way.
                EXCLUDES_DESCRIPTOR.index -> builder.excludes = deserializeFilterRuleList(deserializer, EXCLUDES_DESCRIPTOR)
                FILESDELETED_DESCRIPTOR.index -> builder.filesDeleted = deserializeLong()
                FILESSKIPPED_DESCRIPTOR.index -> builder.filesSkipped = deserializeLong()
                FILESTRANSFERRED_DESCRIPTOR.index -> builder.filesTransferred = deserializeLong()
                FILESVERIFIED_DESCRIPTOR.index -> builder.filesVerified = deserializeLong()
                INCLUDES_DESCRIPTOR.index -> builder.includes = deserializeFilterRuleList(deserializer, INCLUDES_DESCRIPTOR)
                // ManifestConfig, ReportResult, Result and TaskReportConfig each hand the shared
                // deserializer to a dedicated reader that returns the built sub-object.
                MANIFESTCONFIG_DESCRIPTOR.index -> builder.manifestConfig = deserializeManifestConfigDocument(deserializer)
                // The options the execution runs with: the task's, with the execution's overrides
                // laid over them.
                OPTIONS_DESCRIPTOR.index -> builder.options = deserializeOptionsDocument(deserializer)
                REPORTRESULT_DESCRIPTOR.index -> builder.reportResult = deserializeReportResultDocument(deserializer)
                // Result is read by the TaskExecutionResultDetail reader, so its JSON name and
                // builder field differ from the reader's type name.
                RESULT_DESCRIPTOR.index -> builder.result = deserializeTaskExecutionResultDetailDocument(deserializer)
                // This is an epoch-seconds timestamp, so 90 becomes the epoch plus 90 seconds.
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status uses TaskExecutionStatus, not the TaskStatus that the task description
                // uses.
                STATUS_DESCRIPTOR.index -> builder.status = TaskExecutionStatus.fromValue(deserializeString())
                TASKEXECUTIONARN_DESCRIPTOR.index -> builder.taskExecutionArn = deserializeString()
                // TaskMode is the same enum type that the task description reads.
                TASKMODE_DESCRIPTOR.index -> builder.taskMode = TaskMode.fromValue(deserializeString())
                TASKREPORTCONFIG_DESCRIPTOR.index -> builder.taskReportConfig = deserializeTaskReportConfigDocument(deserializer)
                // Unknown members fall through to skipValue, so a member with no descriptor is
                // discarded instead of failing the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
