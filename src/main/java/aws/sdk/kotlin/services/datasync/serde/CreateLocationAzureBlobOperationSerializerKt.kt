/*
 * Builds the JSON body for creating an Azure Blob location. Scalar members go through field, and
 * the three enum members are written as their value strings. The agent ARN list is written inline,
 * and the three nested config structs are handed to their own document serializers, which write
 * into the same JsonSerializer. Each member is wrapped in ?.let, so a null member leaves its key
 * out.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationAzureBlobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateLocationAzureBlobOperationBody(context: ExecutionContext, input: CreateLocationAzureBlobRequest): ByteArray {
    val serializer = JsonSerializer()
    // The Enum kind on these descriptors matches how the values are written below: as the string
    // in each enum's value property, not the Kotlin constant name.
    val ACCESSTIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AccessTier"))
    val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AgentArns"))
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthenticationType"))
    val BLOBTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("BlobType"))
    val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CmkSecretConfig"))
    val CONTAINERURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ContainerUrl"))
    val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomSecretConfig"))
    val SASCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SasConfiguration"))
    val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subdirectory"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSTIER_DESCRIPTOR)
        field(AGENTARNS_DESCRIPTOR)
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(BLOBTYPE_DESCRIPTOR)
        field(CMKSECRETCONFIG_DESCRIPTOR)
        field(CONTAINERURL_DESCRIPTOR)
        field(CUSTOMSECRETCONFIG_DESCRIPTOR)
        field(SASCONFIGURATION_DESCRIPTOR)
        field(SUBDIRECTORY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.accessTier?.let { field(ACCESSTIER_DESCRIPTOR, it.value) }
        // This has the same list shape as the other ARN lists in this package, folded into one
        // line. The key appears only when agentArns is non-null, with one JSON string per element.
        input.agentArns?.let { listField(AGENTARNS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        input.blobType?.let { field(BLOBTYPE_DESCRIPTOR, it.value) }
        // The field overload imported from serde.field takes a serializer function.
        // serializeCmkSecretConfigDocument then writes a nested object containing only that
        // config's non-null members.
        input.cmkSecretConfig?.let { field(CMKSECRETCONFIG_DESCRIPTOR, it, ::serializeCmkSecretConfigDocument) }
        input.containerUrl?.let { field(CONTAINERURL_DESCRIPTOR, it) }
        input.customSecretConfig?.let { field(CUSTOMSECRETCONFIG_DESCRIPTOR, it, ::serializeCustomSecretConfigDocument) }
        input.sasConfiguration?.let { field(SASCONFIGURATION_DESCRIPTOR, it, ::serializeAzureBlobSasConfigurationDocument) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagListEntryDocument))
                }
            }
        }
    }
    // For example, a request with only subdirectory set yields an object whose single key is
    // Subdirectory.
    return serializer.toByteArray()
}
