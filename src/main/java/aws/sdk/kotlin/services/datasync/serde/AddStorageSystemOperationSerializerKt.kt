/*
 * Turns an AddStorageSystemRequest into a JSON object body, returned as bytes. Field descriptors
 * bind each member to its JSON name and kind, and the object descriptor registers all eight.
 * serializeStruct then writes the members in the order they appear inside its block. Nested
 * structures and list elements go through the document serializers for credentials, server
 * configuration and tag entries. The context is read only for its idempotency token provider.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.AddStorageSystemRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * ClientToken is always written, generated when the caller gives none; the other members are
 * written only when set.
 */
internal fun serializeAddStorageSystemOperationBody(context: ExecutionContext, input: AddStorageSystemRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call. Their JsonSerialName strings are the exact keys in the
    // output, so renaming one changes the wire format.
    val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AgentArns"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val CLOUDWATCHLOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CloudWatchLogGroupArn"))
    val CREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Credentials"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SERVERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServerConfiguration"))
    val SYSTEMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SystemType"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTARNS_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CLOUDWATCHLOGGROUPARN_DESCRIPTOR)
        field(CREDENTIALS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SERVERCONFIGURATION_DESCRIPTOR)
        field(SYSTEMTYPE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list omits the AgentArns key entirely. An empty list still enters listField and
        // so writes the key with no elements.
        if (input.agentArns != null) {
            listField(AGENTARNS_DESCRIPTOR) {
                for (el0 in input.agentArns) {
                    serializeString(el0)
                }
            }
        }
        // When clientToken is null, the value comes from the context's provider, so the body
        // depends on the execution context as well as on the input.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        input.cloudWatchLogGroupArn?.let { field(CLOUDWATCHLOGGROUPARN_DESCRIPTOR, it) }
        input.credentials?.let { field(CREDENTIALS_DESCRIPTOR, it, ::serializeCredentialsDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.serverConfiguration?.let { field(SERVERCONFIGURATION_DESCRIPTOR, it, ::serializeDiscoveryServerConfigurationDocument) }
        // The enum is written as its value string, not its toString text.
        input.systemType?.let { field(SYSTEMTYPE_DESCRIPTOR, it.value) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    // Each tag is wrapped with asSdkSerializable, so the tag-entry document
                    // serializer writes it as a nested object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagListEntryDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
