/*
 * Writes the JSON body for a DescribeTaskExecution request, an object whose only possible member
 * is TaskExecutionArn.
 */
package aws.sdk.kotlin.services.datasync.serde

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
    // The descriptors are rebuilt on each call and tie the taskExecutionArn property to the JSON
    // key TaskExecutionArn.
    val TASKEXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskExecutionArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TASKEXECUTIONARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null taskExecutionArn leaves the member out, giving {}; with "abc" the body is
        // {"TaskExecutionArn":"abc"}.
        input.taskExecutionArn?.let { field(TASKEXECUTIONARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
