/*
 * Writes a StartTaskExecutionRequest as one JSON object, one key per non-null member, and returns
 * its bytes for the request body. Lists of filter rules go through serializeFilterRuleList, nested
 * settings through their own document writers, and tags through a per-entry writer. All of them
 * write into the same serializer, so each nested part lands inside the one object.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.StartTaskExecutionRequest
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
 * What is set here overrides the task's own settings for this one execution; what is left null is
 * not written, and the task's setting stands.
 */
internal fun serializeStartTaskExecutionOperationBody(context: ExecutionContext, input: StartTaskExecutionRequest): ByteArray {
    val serializer = JsonSerializer()
    val EXCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Excludes"))
    val INCLUDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Includes"))
    val MANIFESTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManifestConfig"))
    val OVERRIDEOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OverrideOptions"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskArn"))
    val TASKREPORTCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TaskReportConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXCLUDES_DESCRIPTOR)
        field(INCLUDES_DESCRIPTOR)
        field(MANIFESTCONFIG_DESCRIPTOR)
        field(OVERRIDEOPTIONS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TASKARN_DESCRIPTOR)
        field(TASKREPORTCONFIG_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Includes and excludes share one list writer and differ only in the key they are written
        // under.
        input.excludes?.let { serializeFilterRuleList(EXCLUDES_DESCRIPTOR, it) }
        input.includes?.let { serializeFilterRuleList(INCLUDES_DESCRIPTOR, it) }
        input.manifestConfig?.let { field(MANIFESTCONFIG_DESCRIPTOR, it, ::serializeManifestConfigDocument) }
        input.overrideOptions?.let { field(OVERRIDEOPTIONS_DESCRIPTOR, it, ::serializeOptionsDocument) }
        // A non-null but empty tag list still writes the key, as "Tags": []; only null leaves it
        // out.
        input.tags?.let { tags ->
            listField(TAGS_DESCRIPTOR) {
                // Each entry is wrapped by asSdkSerializable so the list writer can call
                // serializeTagListEntryDocument on it as one nested object.
                for (el0 in tags) serializeSdkSerializable(el0.asSdkSerializable(::serializeTagListEntryDocument))
            }
        }
        input.taskArn?.let { field(TASKARN_DESCRIPTOR, it) }
        input.taskReportConfig?.let { field(TASKREPORTCONFIG_DESCRIPTOR, it, ::serializeTaskReportConfigDocument) }
    }
    // toByteArray is called after serializeStruct has closed the object, so the bytes hold the
    // complete JSON.
    return serializer.toByteArray()
}
