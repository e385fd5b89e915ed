/*
 * Writes an OnPremConfig as a JSON object holding an "AgentArns" array. Each ARN is written as a
 * string, in list order, with no filtering.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.OnPremConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeOnPremConfigDocument(serializer: Serializer, input: OnPremConfig) {
    val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AgentArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTARNS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The key is written unconditionally, unlike an optional field, because agentArns is
        // iterated directly. An empty list still produces "AgentArns": [].
        listField(AGENTARNS_DESCRIPTOR) {
            for (el0 in input.agentArns) {
                serializeString(el0)
            }
        }
    }
}
