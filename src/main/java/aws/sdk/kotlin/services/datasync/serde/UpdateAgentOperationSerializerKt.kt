/*
 * Encodes an UpdateAgentRequest as a JSON object body. Field descriptors bind agentArn and name to
 * the keys AgentArn and Name, and an object descriptor groups them. serializeStruct then writes
 * only the non-null values, and the serializer's accumulated bytes are returned.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateAgentRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateAgentOperationBody(context: ExecutionContext, input: UpdateAgentRequest): ByteArray {
    val serializer = JsonSerializer()
    
    run {
        val AGENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgentArn"))
        val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(AGENTARN_DESCRIPTOR)
            field(NAME_DESCRIPTOR)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // A null property is left out rather than written as JSON null, so a request with both
            // properties null serializes to an empty object.
            input.agentArn?.let { field(AGENTARN_DESCRIPTOR, it) }
            input.name?.let { field(NAME_DESCRIPTOR, it) }
        }
    }
    return serializer.toByteArray()
}
