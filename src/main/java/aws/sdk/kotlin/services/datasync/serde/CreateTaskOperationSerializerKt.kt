/*
 * Builds the JSON body for the CreateTask request, with all members written into one
 * JsonSerializer. Descriptors are registered in alphabetical order of their JSON names, and the
 * members are written in that same order, so the keys come out sorted. Strings go through field
 * and the task mode as its enum value string. The filter lists go through serializeFilterRuleList,
 * tags element by element through serializeTagListEntryDocument, and the four nested structs
 * through their own document serializers.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateTaskRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * A null input member is left out of the JSON entirely, not written as null. An empty list is still
 * written, as an empty array.
 */
internal fun serializeCreateTaskOperationBody(context: ExecutionContext, input: CreateTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLOUDWATCHLOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CloudWatchLogGroupArn"))
    val DESTINATIONLOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DestinationLocationArn"))
    val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Excludes"))
    val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Includes"))
    val MANIFESTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManifestConfig"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Options"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Schedule"))
    val SOURCELOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SourceLocationArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TASKMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TaskMode"))
    val TASKREPORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TaskReportConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHLOGGROUPARN_DESCRIPTOR)
        field(DESTINATIONLOCATIONARN_DESCRIPTOR)
        field(EXCLUDES_DESCRIPTOR)
        field(INCLUDES_DESCRIPTOR)
        field(MANIFESTCONFIG_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OPTIONS_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(SOURCELOCATIONARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TASKMODE_DESCRIPTOR)
        field(TASKREPORTCONFIG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.cloudWatchLogGroupArn?.let { field(CLOUDWATCHLOGGROUPARN_DESCRIPTOR, it) }
        input.destinationLocationArn?.let { field(DESTINATIONLOCATIONARN_DESCRIPTOR, it) }
        // Excludes and Includes share one helper and differ only in the descriptor passed, so both
        // keys get the same element layout.
        input.excludes?.let { serializeFilterRuleList(EXCLUDES_DESCRIPTOR, it) }
        input.includes?.let { serializeFilterRuleList(INCLUDES_DESCRIPTOR, it) }
        // The manifest, options, schedule and report configs use the field overload that takes a
        // serializer function, which writes the nested object inside the current struct.
        input.manifestConfig?.let { field(MANIFESTCONFIG_DESCRIPTOR, it, ::serializeManifestConfigDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.options?.let { field(OPTIONS_DESCRIPTOR, it, ::serializeOptionsDocument) }
        input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it, ::serializeTaskScheduleDocument) }
        input.sourceLocationArn?.let { field(SOURCELOCATIONARN_DESCRIPTOR, it) }
        // The lambda parameter is named tags so that the loop below reads from the non-null value
        // that ?.let supplies.
        input.tags?.let { tags ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in tags) serializeSdkSerializable(el0.asSdkSerializable(::serializeTagListEntryDocument))
            }
        }
        // taskMode is written as its value string. A request with only name and taskMode set
        // yields an object with just Name, then TaskMode.
        input.taskMode?.let { field(TASKMODE_DESCRIPTOR, it.value) }
        input.taskReportConfig?.let { field(TASKREPORTCONFIG_DESCRIPTOR, it, ::serializeTaskReportConfigDocument) }
    }
    // serializeStruct has closed the object before toByteArray is called, so the returned bytes
    // hold the complete object.
    return serializer.toByteArray()
}
