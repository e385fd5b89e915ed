/*
 * Reads a successful DescribeLocationObjectStorage response body into its builder, and sends
 * failed responses to the service's shared error thrower. The body is one JSON object. Each
 * recognised member is matched by the index its descriptor received in OBJ_DESCRIPTOR and then
 * decoded by its kind. Strings are read directly, the timestamp as epoch seconds, the certificate
 * from base64 and the protocol through its enum. The three secret configurations go through their
 * own document readers on the same deserializer. Unknown members are skipped.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationObjectStorageResponse
import aws.sdk.kotlin.services.datasync.model.ObjectStorageServerProtocol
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
import java.util.Base64

/**
 * Delegates to throwDataSyncError, which parses the error body and throws the exception for a
 * known error code, or a plain DataSyncException otherwise.
 */
internal fun throwDescribeLocationObjectStorageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDataSyncError(context, call, payload)

internal fun deserializeDescribeLocationObjectStorageOperationBody(builder: DescribeLocationObjectStorageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACCESSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessKey"))
    val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AgentArns"))
    val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CmkSecretConfig"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomSecretConfig"))
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationUri"))
    val MANAGEDSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ManagedSecretConfig"))
    val SERVERCERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("ServerCertificate"))
    val SERVERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ServerPort"))
    val SERVERPROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ServerProtocol"))
    // Descriptor indexes come from the order of these field calls, and the when below compares
    // against them.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSKEY_DESCRIPTOR)
        field(AGENTARNS_DESCRIPTOR)
        field(CMKSECRETCONFIG_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(CUSTOMSECRETCONFIG_DESCRIPTOR)
        field(LOCATIONARN_DESCRIPTOR)
        field(LOCATIONURI_DESCRIPTOR)
        field(MANAGEDSECRETCONFIG_DESCRIPTOR)
        field(SERVERCERTIFICATE_DESCRIPTOR)
        field(SERVERPORT_DESCRIPTOR)
        field(SERVERPROTOCOL_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object, so
        // member order in the JSON does not matter.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCESSKEY_DESCRIPTOR.index -> builder.accessKey = deserializeString()
                AGENTARNS_DESCRIPTOR.index -> builder.agentArns = deserializer.deserializeList(AGENTARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element aborts the whole deserialisation with
                        // DeserializationException, so ["a", null] fails rather than yielding
                        // ["a"].
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'AgentArns'.")
                        col0.add(deserializeString())
                    }
                    col0
                }
                // Each secret-config reader consumes its whole nested object from the shared
                // deserializer before the loop asks for the next member.
                CMKSECRETCONFIG_DESCRIPTOR.index -> builder.cmkSecretConfig = deserializeCmkSecretConfigDocument(deserializer)
                // EPOCH_SECONDS reads a number of seconds since the Unix epoch, so 90 becomes the
                // epoch plus 90 seconds.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                CUSTOMSECRETCONFIG_DESCRIPTOR.index -> builder.customSecretConfig = deserializeCustomSecretConfigDocument(deserializer)
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()
                MANAGEDSECRETCONFIG_DESCRIPTOR.index -> builder.managedSecretConfig = deserializeManagedSecretConfigDocument(deserializer)
                // A blob arrives as a base64 string.
                SERVERCERTIFICATE_DESCRIPTOR.index -> builder.serverCertificate = Base64.getDecoder().decode(deserializeString())
                SERVERPORT_DESCRIPTOR.index -> builder.serverPort = deserializeInt()
                // The raw string is passed to ObjectStorageServerProtocol.fromValue to become the
                // enum.
                SERVERPROTOCOL_DESCRIPTOR.index -> builder.serverProtocol = ObjectStorageServerProtocol.fromValue(deserializeString())
                // null marks the end of the object, and members without a descriptor fall to
                // skipValue and are discarded.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
