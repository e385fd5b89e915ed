/*
 * Turns a DescribeLocationHdfs HTTP response into either a filled response builder or a thrown
 * exception. throwDescribeLocationHdfsError reads the error code from the headers and payload,
 * then picks an exception to throw. deserializeDescribeLocationHdfsOperationBody walks the JSON
 * object one key at a time and writes each value into the builder. Keys are matched through the
 * field descriptors registered in OBJ_DESCRIPTOR. Nested name nodes and the QOP configuration are
 * handed to deserializeHdfsNameNodeDocument and deserializeQopConfigurationDocument on the same
 * deserializer.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsResponse
import aws.sdk.kotlin.services.datasync.model.HdfsAuthenticationType
import aws.sdk.kotlin.services.datasync.model.HdfsNameNode
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal fun throwDescribeLocationHdfsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The bytes already read are reused for both the error-code lookup and the specific exception
    // deserializer.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, the thrown DataSyncException keeps the parse failure as
    // its cause and gets response metadata with null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataSyncException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    // Codes are compared as exact strings. For example, "InvalidRequestException" goes to its own
    // deserializer, while any code not listed here becomes a DataSyncException carrying the parsed
    // message.
    val error = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }
    // Metadata is attached after whichever branch ran, so every exception thrown past this point
    // carries the response and the parsed error details.
    error.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw error
}

/**
 * Keys may arrive in any order. A field absent from the JSON leaves the builder's value as it was,
 * and a repeated key overwrites the earlier value.
 */
internal fun deserializeDescribeLocationHdfsOperationBody(builder: DescribeLocationHdfsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex returns null once the object ends, which exits the loop. An unknown
        // key is passed over with skipValue so the rest of the object can still be read.
        loop@while(true) {
            when (findNextFieldIndex()) {
                AGENTARNS_DESCRIPTOR.index -> {
                    // JSON null elements are dropped, so ["a", null, "b"] yields two entries. An
                    // empty array still sets an empty list rather than leaving agentArns unset.
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(AGENTARNS_DESCRIPTOR) {
                        while(hasNextElement()) {
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); null }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    builder.agentArns = col0
                }
                // The enum arrives as a JSON string and is converted with
                // HdfsAuthenticationType.fromValue.
                AUTHENTICATIONTYPE_DESCRIPTOR.index -> builder.authenticationType = deserializeString().let { HdfsAuthenticationType.fromValue(it) }
                BLOCKSIZE_DESCRIPTOR.index -> builder.blockSize = deserializeInt()
                // The timestamp is read as a string and parsed as epoch seconds; for example,
                // "1700000000" becomes an Instant 1700000000 seconds after the epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                KERBEROSPRINCIPAL_DESCRIPTOR.index -> builder.kerberosPrincipal = deserializeString()
                KMSKEYPROVIDERURI_DESCRIPTOR.index -> builder.kmsKeyProviderUri = deserializeString()
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()
                NAMENODES_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<HdfsNameNode>()
                    deserializer.deserializeList(NAMENODES_DESCRIPTOR) {
                        while(hasNextElement()) {
                            // Each non-null element is parsed by the shared deserializer, which
                            // moves past that element before the next hasNextElement check. As
                            // with the agent ARNs, null entries are skipped.
                            val el0 = if (nextHasValue()) { deserializeHdfsNameNodeDocument(deserializer) } else { deserializeNull(); null }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    builder.nameNodes = col0
                }
                // The nested structure is read from the same deserializer, so the outer loop
                // resumes after the structure's closing brace.
                QOPCONFIGURATION_DESCRIPTOR.index -> builder.qopConfiguration = deserializeQopConfigurationDocument(deserializer)
                REPLICATIONFACTOR_DESCRIPTOR.index -> builder.replicationFactor = deserializeInt()
                SIMPLEUSER_DESCRIPTOR.index -> builder.simpleUser = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

/**
 * Each JSON name must equal the response key exactly. A case mismatch sends the value to skipValue
 * and leaves the field unset.
 */
private val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AgentArns"))

private val AUTHENTICATIONTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AuthenticationType"))

private val BLOCKSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("BlockSize"))

private val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))

private val KERBEROSPRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KerberosPrincipal"))

private val KMSKEYPROVIDERURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyProviderUri"))

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))

private val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationUri"))

private val NAMENODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NameNodes"))

private val QOPCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QopConfiguration"))

private val REPLICATIONFACTOR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ReplicationFactor"))

private val SIMPLEUSER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SimpleUser"))

/**
 * Registering each descriptor here is what lets findNextFieldIndex map a JSON key to the index
 * compared in the when branches above.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AGENTARNS_DESCRIPTOR)
    field(AUTHENTICATIONTYPE_DESCRIPTOR)
    field(BLOCKSIZE_DESCRIPTOR)
    field(CREATIONTIME_DESCRIPTOR)
    field(KERBEROSPRINCIPAL_DESCRIPTOR)
    field(KMSKEYPROVIDERURI_DESCRIPTOR)
    field(LOCATIONARN_DESCRIPTOR)
    field(LOCATIONURI_DESCRIPTOR)
    field(NAMENODES_DESCRIPTOR)
    field(QOPCONFIGURATION_DESCRIPTOR)
    field(REPLICATIONFACTOR_DESCRIPTOR)
    field(SIMPLEUSER_DESCRIPTOR)
}
