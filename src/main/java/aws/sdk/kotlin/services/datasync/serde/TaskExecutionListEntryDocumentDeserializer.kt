/*
 * Reads one JSON object into a TaskExecutionListEntry. Three field descriptors name the keys
 * Status, TaskExecutionArn and TaskMode, and a struct loop matches each key it meets to one of
 * them and stores the value on a builder. The builder is built once the object ends. The two enum
 * keys arrive as strings and are converted through fromValue.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.TaskExecutionListEntry
import aws.sdk.kotlin.services.datasync.model.TaskExecutionStatus
import aws.sdk.kotlin.services.datasync.model.TaskMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTaskExecutionListEntryDocument(deserializer: Deserializer): TaskExecutionListEntry {
    val builder = TaskExecutionListEntry.Builder()
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val TASKEXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskExecutionArn"))
    val TASKMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TaskMode"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(TASKEXECUTIONARN_DESCRIPTOR)
        field(TASKMODE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order and each match writes one builder property, so a repeated
            // key keeps its last value.
            when(findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = TaskExecutionStatus.fromValue(deserializeString())
                TASKEXECUTIONARN_DESCRIPTOR.index -> builder.taskExecutionArn = deserializeString()
                TASKMODE_DESCRIPTOR.index -> builder.taskMode = TaskMode.fromValue(deserializeString())

                // A null index marks the end of the object. Keys not listed fall to else and are
                // skipped rather than stopping the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()

    return builder.build()
}
