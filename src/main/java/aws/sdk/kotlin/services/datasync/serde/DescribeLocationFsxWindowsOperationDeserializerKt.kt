/*
 * Turns a DescribeLocationFsxWindows HTTP response into either a thrown exception or filled-in
 * fields on a response builder. On the error path, the raw payload is attached to the response and
 * the call is copied. The error code and message are then read with the REST-JSON error reader,
 * and the code picks a typed exception. On the success path, the JSON body is read field by field
 * into the builder. Nested secret config objects are handed to separate document readers.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxWindowsResponse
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
 * Every path through this function ends in a throw, which is why it is declared as returning
 * Nothing.
 */
internal fun throwDescribeLocationFsxWindowsError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The copied call carries a response whose body is the given payload, so the typed
    // deserializers and the metadata step can read the error body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error headers or body cannot be parsed, a generic DataSyncException is thrown with
    // the parse failure as its cause, and metadata is attached without error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataSyncException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Codes are compared as exact strings, so "InternalException" maps to its deserializer. Any
    // other code, including a missing one, becomes a plain DataSyncException carrying the parsed
    // message.
    val ex = when {
        errorDetails.code == "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code == "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }

    // Metadata is attached from the wrapped response, so it can see the payload as well as the
    // parsed error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are rebuilt on every call, and each field's index comes from the order in which
 * it is registered in OBJ_DESCRIPTOR.
 */
internal fun deserializeDescribeLocationFsxWindowsOperationBody(builder: DescribeLocationFsxWindowsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CmkSecretConfig"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomSecretConfig"))
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Domain"))
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationUri"))
    val MANAGEDSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManagedSecretConfig"))
    val SECURITYGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupArns"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("User"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CMKSECRETCONFIG_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(CUSTOMSECRETCONFIG_DESCRIPTOR)
        field(DOMAIN_DESCRIPTOR)
        field(LOCATIONARN_DESCRIPTOR)
        field(LOCATIONURI_DESCRIPTOR)
        field(MANAGEDSECRETCONFIG_DESCRIPTOR)
        field(SECURITYGROUPARNS_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }

    // The loop runs until findNextFieldIndex returns null at the end of the object. Unknown field
    // names are skipped rather than rejected, so extra fields in the JSON do not break parsing.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                CMKSECRETCONFIG_DESCRIPTOR.index -> builder.cmkSecretConfig = deserializeCmkSecretConfigDocument(deserializer)
                // The timestamp is read as epoch seconds, so a JSON number such as 1.5 means one
                // and a half seconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CUSTOMSECRETCONFIG_DESCRIPTOR.index -> builder.customSecretConfig = deserializeCustomSecretConfigDocument(deserializer)
                DOMAIN_DESCRIPTOR.index -> builder.domain = deserializeString()
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()
                MANAGEDSECRETCONFIG_DESCRIPTOR.index -> builder.managedSecretConfig = deserializeManagedSecretConfigDocument(deserializer)
                // An empty array yields an empty list. A null element anywhere in the array aborts
                // the whole parse with a DeserializationException instead of being dropped.
                SECURITYGROUPARNS_DESCRIPTOR.index -> builder.securityGroupArns = deserializer.deserializeList(SECURITYGROUPARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupArns'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                USER_DESCRIPTOR.index -> builder.user = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
