/*
 * Turns a DescribeLocationSmb HTTP response into either a thrown exception or a filled-in response
 * builder. On the error path, the call is rewrapped around the payload bytes and the error code is
 * parsed from the headers and body. Known codes go to their own exception deserializers, and error
 * metadata is attached before the throw. On the success path, the JSON body is read as one object,
 * and each recognized key is written onto the builder by matching its descriptor index. Nested
 * structures go to per-type document deserializers that share the same JsonDeserializer, so the
 * builder only receives fields present in the payload.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeLocationSmbResponse
import aws.sdk.kotlin.services.datasync.model.SmbAuthenticationType
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Declared to return Nothing, so every path ends in a throw; payload may be null when the body
 * carried no bytes.
 */
internal fun throwDescribeLocationSmbError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // wrappedCall's response carries these same payload bytes as its body, so the specific
    // exception deserializers below read the bytes passed in here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, for example because it is malformed JSON, a generic
    // DataSyncException wrapping the cause is thrown. It still carries response metadata, but with
    // null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DataSyncException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The parsed code chooses the exception type; for example, "InternalException" goes to its own
    // deserializer, while any other or unrecognized code becomes a generic DataSyncException
    // holding only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so specific and generic exceptions alike
    // carry the response and the parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Mutates the caller's builder in place rather than returning a value, and expects payload to hold
 * a single JSON object.
 */
internal fun deserializeDescribeLocationSmbOperationBody(
    builder: DescribeLocationSmbResponse.Builder,
    payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)
    // Each JsonSerialName must equal the wire key exactly, because findNextFieldIndex matches
    // incoming keys against these names; a misspelled name makes that field fall through to
    // skipValue.
    val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AgentArns"))
    val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthenticationType"))
    val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CmkSecretConfig"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomSecretConfig"))
    val DNSIPADDRESSES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("DnsIpAddresses"))
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Domain"))
    val KERBEROSPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KerberosPrincipal"))
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationUri"))
    val MANAGEDSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManagedSecretConfig"))
    val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MountOptions"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("User"))

    // Field indexes follow registration order in this descriptor, and each when branch below keys
    // on those indexes, so a field must be registered here to be recognized.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTARNS_DESCRIPTOR)
        field(AUTHENTICATIONTYPE_DESCRIPTOR)
        field(CMKSECRETCONFIG_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(CUSTOMSECRETCONFIG_DESCRIPTOR)
        field(DNSIPADDRESSES_DESCRIPTOR)
        field(DOMAIN_DESCRIPTOR)
        field(KERBEROSPRINCIPAL_DESCRIPTOR)
        field(LOCATIONARN_DESCRIPTOR)
        field(LOCATIONURI_DESCRIPTOR)
        field(MANAGEDSECRETCONFIG_DESCRIPTOR)
        field(MOUNTOPTIONS_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // One key is consumed per iteration; unrecognized keys have their values skipped so
            // that reading stays aligned on the next key.
            when (findNextFieldIndex()) {
                AGENTARNS_DESCRIPTOR.index -> builder.agentArns =
                    deserializer.deserializeList(AGENTARNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // A null element aborts the whole response instead of being dropped;
                            // for example, ["a", null] throws after "a" is read.
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'AgentArns'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }

                // The raw string is mapped through SmbAuthenticationType.fromValue, which decides
                // how unrecognized values are represented.
                AUTHENTICATIONTYPE_DESCRIPTOR.index -> builder.authenticationType = deserializeString().let { SmbAuthenticationType.fromValue(it) }

                // Nested struct readers receive the same deserializer and consume the nested
                // object from the current position, leaving the cursor on the next key.
                CMKSECRETCONFIG_DESCRIPTOR.index -> builder.cmkSecretConfig = deserializeCmkSecretConfigDocument(deserializer)

                // CreationTime is read as epoch seconds; for example, a value of 0 maps to the
                // Unix epoch instant.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)

                CUSTOMSECRETCONFIG_DESCRIPTOR.index -> builder.customSecretConfig = deserializeCustomSecretConfigDocument(deserializer)

                DNSIPADDRESSES_DESCRIPTOR.index -> builder.dnsIpAddresses =
                    deserializer.deserializeList(DNSIPADDRESSES_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'DnsIpAddresses'.")
                            }
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }

                DOMAIN_DESCRIPTOR.index -> builder.domain = deserializeString()

                KERBEROSPRINCIPAL_DESCRIPTOR.index -> builder.kerberosPrincipal = deserializeString()

                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()

                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()

                MANAGEDSECRETCONFIG_DESCRIPTOR.index -> builder.managedSecretConfig = deserializeManagedSecretConfigDocument(deserializer)

                MOUNTOPTIONS_DESCRIPTOR.index -> builder.mountOptions = deserializeSmbMountOptionsDocument(deserializer)

                USER_DESCRIPTOR.index -> builder.user = deserializeString()

                // A null index signals the end of the object and is the only exit from the labeled
                // loop.
                null -> break@loop

                else -> skipValue()
            }
        }
    }
}
