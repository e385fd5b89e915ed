/*
 * Reads one JSON object into an OnPremConfig. The "AgentArns" array is collected as a list of
 * strings, and any other key is skipped. After the loop ends at the object's close, correctErrors
 * and then build run on the builder.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.OnPremConfig
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOnPremConfigDocument(deserializer: Deserializer): OnPremConfig {
    val builder = OnPremConfig.Builder()
    val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AgentArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTARNS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list is read through the same deserializer that the struct loop uses, so the
                // array is consumed in place before the next findNextFieldIndex. If the key is
                // absent, agentArns is never assigned here.
                AGENTARNS_DESCRIPTOR.index -> builder.agentArns = deserializer.deserializeList(AGENTARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null inside the array is not dropped. For example, ["a", null]
                        // throws on its second element and fails the whole read.
                        val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'AgentArns'.") }
                        col0.add(el0)
                    }
                    // An empty array [] yields an empty list rather than leaving the field unset.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
