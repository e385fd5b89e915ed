/*
 * Builds the HTTP request for UpdateLocationSmb, a POST to the root path with a JSON body produced
 * by serializeUpdateLocationSmbOperationBody. The body function declares one descriptor per
 * request member and registers all fifteen in OBJ_DESCRIPTOR. It then writes each non-null member
 * in that same alphabetical order, so the key order in the JSON follows the order of those
 * statements.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationSmbRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class UpdateLocationSmbOperationSerializer : HttpSerializer.NonStreaming<UpdateLocationSmbRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLocationSmbRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeUpdateLocationSmbOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The Content-Type header is set only when the body is not HttpBody.Empty, and only if no
        // Content-Type is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
    
}

internal fun serializeUpdateLocationSmbOperationBody(context: ExecutionContext, input: UpdateLocationSmbRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptor kinds follow the member types: List for the two string lists, Enum for the
    // authentication type, Struct for the three nested configurations, Blob for the two Kerberos
    // byte arrays and String for the rest.
    val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AgentArns"))
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthenticationType"))
    val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CmkSecretConfig"))
    val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomSecretConfig"))
    val DNSIPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DnsIpAddresses"))
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Domain"))
    val KERBEROSKEYTAB_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("KerberosKeytab"))
    val KERBEROSKRB5CONF_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("KerberosKrb5Conf"))
    val KERBEROSPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KerberosPrincipal"))
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MountOptions"))
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
    val SERVERHOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerHostname"))
    val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subdirectory"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("User"))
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
        field(LOCATIONARN_DESCRIPTOR)
        field(MOUNTOPTIONS_DESCRIPTOR)
        field(PASSWORD_DESCRIPTOR)
        field(SERVERHOSTNAME_DESCRIPTOR)
        field(SUBDIRECTORY_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the AgentArns key out entirely, while an empty list still writes the
        // key with an array of no elements. Each entry is written as a plain string.
        if (input.agentArns != null) {
            listField(AGENTARNS_DESCRIPTOR) {
                for (el0 in input.agentArns) {
                    serializeString(el0)
                }
            }
        }
        // The enum is written as its value string. The two secret configurations are handed to
        // their own document serializers, which write them as nested objects.
        input.authenticationType?.let { field(AUTHENTICATIONTYPE_DESCRIPTOR, it.value) }
        input.cmkSecretConfig?.let { field(CMKSECRETCONFIG_DESCRIPTOR, it, ::serializeCmkSecretConfigDocument) }
        input.customSecretConfig?.let { field(CUSTOMSECRETCONFIG_DESCRIPTOR, it, ::serializeCustomSecretConfigDocument) }
        // DnsIpAddresses follows the same rule as AgentArns: null omits the key, and empty writes
        // an empty array.
        if (input.dnsIpAddresses != null) {
            listField(DNSIPADDRESSES_DESCRIPTOR) {
                for (el0 in input.dnsIpAddresses) {
                    serializeString(el0)
                }
            }
        }
        input.domain?.let { field(DOMAIN_DESCRIPTOR, it) }
        // The Kerberos keytab and krb5 configuration are byte arrays, passed to field under Blob
        // descriptors rather than as strings.
        input.kerberosKeytab?.let { field(KERBEROSKEYTAB_DESCRIPTOR, it) }
        input.kerberosKrb5Conf?.let { field(KERBEROSKRB5CONF_DESCRIPTOR, it) }
        input.kerberosPrincipal?.let { field(KERBEROSPRINCIPAL_DESCRIPTOR, it) }
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
        // Mount options go through serializeSmbMountOptionsDocument as a nested object. The
        // password and the other strings are written as given, with no change made in this
        // function.
        input.mountOptions?.let { field(MOUNTOPTIONS_DESCRIPTOR, it, ::serializeSmbMountOptionsDocument) }
        input.password?.let { field(PASSWORD_DESCRIPTOR, it) }
        input.serverHostname?.let { field(SERVERHOSTNAME_DESCRIPTOR, it) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
        // A member left null never appears in the output, so the JSON holds only the fields the
        // caller set.
        input.user?.let { field(USER_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
