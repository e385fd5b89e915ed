/*
 * Handles the DescribeLocationSmb response JSON in two ways: failed calls become a typed
 * exception, and successful bodies are parsed into a response builder. The error function reads
 * the body once and rewraps the call around those bytes. It then parses the error code and hands
 * off to a per-code exception deserializer or to a generic service exception; every path ends in a
 * throw with error metadata attached. The body function walks the JSON object field by field and
 * assigns each recognised value to the builder.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeLocationSmbResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

internal suspend fun throwDescribeLocationSmbError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is consumed here, so a copy of the response backed by these bytes is built
    // for the per-code deserializers, which read the body again.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, a generic service exception wraps the parse
    // failure, with metadata taken from the response alone since no error details exist.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataSyncException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    when {
        // Codes are compared exactly; any other code, including a missing one, falls to the
        // generic exception carrying the parsed message.
        errorDetails.code == "InternalException" -> {
            val baseException = InternalExceptionDeserializer().deserialize(context, wrappedCall)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
        errorDetails.code == "InvalidRequestException" -> {
            val baseException = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
        else -> {
            val baseException = DataSyncException(errorDetails.message)
            setAseErrorMetadata(baseException, wrappedResponse, errorDetails)
            throw baseException
        }
    }
}

internal fun deserializeDescribeLocationSmbOperationBody(builder: DescribeLocationSmbResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AgentArns"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Domain"))
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationUri"))
    val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MountOptions"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("User"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTARNS_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(DOMAIN_DESCRIPTOR)
        field(LOCATIONARN_DESCRIPTOR)
        field(LOCATIONURI_DESCRIPTOR)
        field(MOUNTOPTIONS_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }
    // Fields may arrive in any order; findNextFieldIndex maps each JSON key to its descriptor
    // index, and a key absent from the JSON leaves that builder property untouched.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AGENTARNS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(AGENTARNS_DESCRIPTOR) {
                        // Null entries in the AgentArns array are consumed and dropped, so ["a",
                        // null, "b"] yields a two-element list.
                        while (hasNextElement()) {
                            if (nextHasValue()) {
                                val el0 = deserializeString()
                                col0.add(el0)
                            } else {
                                deserializeNull()
                            }
                        }
                    }
                    // The list is assigned only after the array is fully read, replacing any
                    // earlier value rather than appending to it.
                    builder.agentArns = col0
                }
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString().let { Instant.fromEpochSeconds(it) }
                DOMAIN_DESCRIPTOR.index -> builder.domain = deserializeString()
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()
                // Nested mount options are parsed by a separate document function that shares the
                // same deserializer position.
                MOUNTOPTIONS_DESCRIPTOR.index -> builder.mountOptions = deserializeSmbMountOptionsDocument(deserializer)
                USER_DESCRIPTOR.index -> builder.user = deserializeString()
                // Null marks the end of the object; keys not listed in the descriptor fall through
                // to skipValue, so extra fields are ignored rather than failing the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
