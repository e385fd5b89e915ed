/*
 * Reads one JSON object into a TaskExecutionListEntry, filling a builder key by key and then
 * calling correctErrors() before build(). The Status string is mapped to a TaskExecutionStatus
 * through fromValue, TaskExecutionArn is kept as a string, and any other key is skipped.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.TaskExecutionListEntry
import aws.sdk.kotlin.services.datasync.model.TaskExecutionStatus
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

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATUS_DESCRIPTOR)
        field(TASKEXECUTIONARN_DESCRIPTOR)
    }

    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // The loop's only exit is findNextFieldIndex returning null at the end of the object.
            // A key with no registered descriptor falls to skipValue, which consumes its value so
            // that the next key is read from the right place.
            when(findNextFieldIndex()) {
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { TaskExecutionStatus.fromValue(it) }
                TASKEXECUTIONARN_DESCRIPTOR.index -> builder.taskExecutionArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }.let {
        builder.correctErrors()
        builder.build()
    }
}
