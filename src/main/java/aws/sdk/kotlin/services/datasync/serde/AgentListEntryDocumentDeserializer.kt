/*
 * Parses one agent entry from a JSON object. Three field descriptors are registered on an object
 * descriptor, and deserializeStruct walks the object's keys in stream order. Each recognized key
 * writes its value into an AgentListEntry.Builder, which is then finalized with correctErrors and
 * built. The caller gets an object even when the JSON holds none of the three keys.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.AgentListEntry
import aws.sdk.kotlin.services.datasync.model.AgentStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into AgentListEntry. A missing key leaves that builder field unset, and an
 * unknown status string is kept as AgentStatus.SdkUnknown.
 */
internal fun deserializeAgentListEntryDocument(deserializer: Deserializer): AgentListEntry {
    val builder = AgentListEntry.Builder()
    val AGENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgentArn"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTARN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex yields the index of the next recognized key, or null once the
            // object ends. Any other index goes to skipValue, which consumes that value so the
            // next key lines up.
            when(findNextFieldIndex()) {
                AGENTARN_DESCRIPTOR.index -> builder.agentArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = AgentStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
