/*
 * Reads one JSON object into a TaskListEntry, assigning each key to a builder as it is found. Name
 * and TaskArn are taken as strings, and Status is taken as a string mapped through
 * TaskStatus.fromValue. Keys outside these three are skipped, and correctErrors() is applied to
 * the builder before build() returns the entry.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.TaskListEntry
import aws.sdk.kotlin.services.datasync.model.TaskStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTaskListEntryDocument(deserializer: Deserializer): TaskListEntry {
    val builder = TaskListEntry.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TASKARN_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // Input key order does not matter, since each key is dispatched by its descriptor
            // index. A repeated key overwrites the earlier value, and the loop stops only when
            // findNextFieldIndex reports null at the end of the object.
            when(findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { TaskStatus.fromValue(it) }
                TASKARN_DESCRIPTOR.index -> builder.taskArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }.let {
        builder.correctErrors()
        builder.build()
    }
}
