/*
 * Writes a DeleteTaskRequest as a JSON object. Local descriptors define its single TaskArn string
 * member, and serializeStruct emits it before the bytes are returned.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DeleteTaskRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteTaskOperationBody(
    context: ExecutionContext,
    input: DeleteTaskRequest
): ByteArray {
    val serializer = JsonSerializer()
    // "TaskArn" is the key written on the wire, so changing this string changes the request
    // format.
    val TASKARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TASKARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When taskArn is null, no TaskArn key is emitted, which leaves an empty JSON object.
        input.taskArn?.let { field(TASKARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
