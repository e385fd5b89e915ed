/*
 * Writes an OnPremConfig as a JSON object whose only member is AgentArns, the same key the
 * deserializer reads.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.OnPremConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeOnPremConfigDocument(serializer: Serializer, input: OnPremConfig) {
    val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AgentArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTARNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When agentArns is null, the AgentArns key is omitted instead of being written as null.
        if (input.agentArns != null) {
            listField(AGENTARNS_DESCRIPTOR) {
                // Each element is written as a string, in list order.
                for (el0 in input.agentArns) {
                    serializeString(el0)
                }
            }
        }
    }
}
