/*
 * Builds the JSON request body for the CreateLocationSmb operation from a
 * CreateLocationSmbRequest. Each request member is paired with a field descriptor that holds its
 * JSON key and kind. The descriptors are then grouped into one object descriptor that drives a
 * single struct write. Nested structures and tag entries are handed to their own document
 * serializers, and the finished JSON is returned as bytes.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationSmbRequest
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
 * The result is produced in one pass: declare the descriptors, register them, write the present
 * members, then read the buffer out.
 */
internal fun serializeCreateLocationSmbOperationBody(context: ExecutionContext, input: CreateLocationSmbRequest): ByteArray {
    val serializer = JsonSerializer()
    // These descriptors are local values, so they are rebuilt on every call. The JSON key is the
    // string given to JsonSerialName, not the Kotlin property name.
    val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AgentArns"))
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthenticationType"))
    val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CmkSecretConfig"))
    val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomSecretConfig"))
    val DNSIPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DnsIpAddresses"))
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Domain"))
    val KERBEROSKEYTAB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("KerberosKeytab"))
    val KERBEROSKRB5CONF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("KerberosKrb5Conf"))
    val KERBEROSPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KerberosPrincipal"))
    val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MountOptions"))
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
    val SERVERHOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerHostname"))
    val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subdirectory"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("User"))
    // Every descriptor used in the struct body below is registered here, so adding a member means
    // adding both its descriptor and its field call.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTARNS_DESCRIPTOR)
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(CMKSECRETCONFIG_DESCRIPTOR)
        field(CUSTOMSECRETCONFIG_DESCRIPTOR)
        field(DNSIPADDRESSES_DESCRIPTOR)
        field(DOMAIN_DESCRIPTOR)
        field(KERBEROSKEYTAB_DESCRIPTOR)
        field(KERBEROSKRB5CONF_DESCRIPTOR)
        field(KERBEROSPRINCIPAL_DESCRIPTOR)
        field(MOUNTOPTIONS_DESCRIPTOR)
        field(PASSWORD_DESCRIPTOR)
        field(SERVERHOSTNAME_DESCRIPTOR)
        field(SUBDIRECTORY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }

    // Members are written only when non-null, so null members produce no key at all. A request
    // with every member null serializes to an empty JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // An empty but non-null list is still written, as an empty array, while a null list is
        // omitted.
        input.agentArns?.let { listField(AGENTARNS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        // The enum is written through its value string rather than its Kotlin name.
        input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        // Nested structures are delegated through function references, which write their inner
        // object under this key.
        input.cmkSecretConfig?.let { field(CMKSECRETCONFIG_DESCRIPTOR, it, ::serializeCmkSecretConfigDocument) }
        input.customSecretConfig?.let { field(CUSTOMSECRETCONFIG_DESCRIPTOR, it, ::serializeCustomSecretConfigDocument) }
        input.dnsIpAddresses?.let { listField(DNSIPADDRESSES_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        input.kerberosKeytab?.let { field(KERBEROSKEYTAB_DESCRIPTOR, it) }
        input.kerberosKrb5Conf?.let { field(KERBEROSKRB5CONF_DESCRIPTOR, it) }
        input.kerberosPrincipal?.let { field(KERBEROSPRINCIPAL_DESCRIPTOR, it) }
        input.mountOptions?.let { field(MOUNTOPTIONS_DESCRIPTOR, it, ::serializeSmbMountOptionsDocument) }
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
        input.serverHostname?.let { field(SERVERHOSTNAME_DESCRIPTOR, it) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    // Each tag is wrapped with asSdkSerializable so it is written as a nested
                    // object, using serializeTagListEntryDocument.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagListEntryDocument))
                }
            }
        }
        input.user?.let { field(USER_DESCRIPTOR, it) }
    }
    // The buffer is read only after serializeStruct returns, so the object is already closed at
    // this point.
    return serializer.toByteArray()
}
