/*
 * Writes the JSON body for a DescribeTask request, an object carrying at most the TaskArn member.
 */
package aws.sdk.kotlin.services.datasync.serde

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
    // TaskArn is the JSON key under which taskArn is written. The descriptor must also be
    // registered in OBJ_DESCRIPTOR.
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TASKARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With taskArn null the output is {}; with "t1" it is {"TaskArn":"t1"}.
        input.taskArn?.let { field(TASKARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
