/*
 * Reads one JSON object into a TaskListEntry. Field descriptors tie the JSON names Name, Status,
 * TaskArn and TaskMode to indices, a loop matches each field the deserializer reports against
 * those indices, and the filled builder is then finalized into the result.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.TaskListEntry
import aws.sdk.kotlin.services.datasync.model.TaskMode
import aws.sdk.kotlin.services.datasync.model.TaskStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeTaskListEntryDocument(deserializer: Deserializer): TaskListEntry {
    val builder = TaskListEntry.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskArn"))
    val TASKMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TaskMode"))
    // Registering the four descriptors here is what lets findNextFieldIndex report their indices;
    // a descriptor left out would never be matched below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TASKARN_DESCRIPTOR)
        field(TASKMODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Status and TaskMode arrive as JSON strings and become enums through fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = TaskStatus.fromValue(deserializeString())
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                TASKMODE_DESCRIPTOR.index -> builder.taskMode = TaskMode.fromValue(deserializeString())
                // null means the object has no more fields; any other index has its value skipped,
                // so a field not registered above does not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
