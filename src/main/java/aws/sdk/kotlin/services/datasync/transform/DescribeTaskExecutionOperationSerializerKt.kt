/*
 * Builds the JSON request body for the describe-task-execution operation. A one-field object
 * descriptor names TaskExecutionArn, and the struct serializer writes that field only when the
 * request carries it, then returns the encoded bytes.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DescribeTaskExecutionRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeTaskExecutionOperationBody(context: ExecutionContext, input: DescribeTaskExecutionRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val TASKEXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskExecutionArn"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(TASKEXECUTIONARN_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null taskExecutionArn writes nothing, so the object has no members. A value such
            // as "abc" gives {"TaskExecutionArn":"abc"}.
            input.taskExecutionArn?.let { field(TASKEXECUTIONARN_DESCRIPTOR, it) }
        }
    }
    return serializer.toByteArray()
}
