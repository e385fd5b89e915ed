/*
 * Encodes a DescribeTaskRequest as the JSON request body that DescribeTaskOperationSerializer
 * sends. The only field written is TaskArn, which is described by a locally built field descriptor
 * inside a one-field object descriptor.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DescribeTaskRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeTaskOperationBody(context: ExecutionContext, input: DescribeTaskRequest): ByteArray {
    val serializer = JsonSerializer()
    run {
        val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskArn"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(TASKARN_DESCRIPTOR)
        }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // The field is written only when taskArn is non-null; a null ARN yields an object with
            // no members.
            input.taskArn?.let { field(TASKARN_DESCRIPTOR, it) }
        }
    }
    return serializer.toByteArray()
}
