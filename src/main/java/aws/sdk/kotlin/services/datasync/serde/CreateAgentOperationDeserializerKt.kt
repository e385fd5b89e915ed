/*
 * Reads CreateAgent response bodies for the deserializer class. throwCreateAgentError parses the
 * JSON error body for a code and message, maps the code to a modeled exception, attaches error
 * metadata and throws. deserializeCreateAgentOperationBody reads the success body into a
 * CreateAgentResponse.Builder and fills only agentArn.
 */
@file:JvmName("CreateAgentOperationDeserializerKt")

package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateAgentResponse
import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateAgentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // augment call with payload for use in deserializing errors
    val wrappedResponse = call.response.withPayload(payload)
    // The body was already read into payload, so the modeled error deserializers get a copy of the
    // call that carries it.
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body itself cannot be parsed, a generic DataSyncException is thrown with the
    // parse failure as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ase = DataSyncException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(ase, wrappedResponse, null)
        throw ase
    }

    // The parsed code picks the exception type. For example, "InternalException" goes to
    // InternalExceptionDeserializer, while an unrecognized code such as "Throttled" becomes a
    // plain DataSyncException with only the parsed message.
    val ex = when (errorDetails.code) {
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
        }

    // set error metadata _after_ creating the modeled error type so it can override error metadata
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    // The return type is Nothing, so this throw is the only way the function ends.
    throw ex
}

/**
 * The descriptors are rebuilt on each call and list a single field, so AgentArn is the only key
 * copied into the builder.
 */
internal fun deserializeCreateAgentOperationBody(builder: CreateAgentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AGENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgentArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A null index marks the end of the object and stops the loop. Any other key not
            // matched here is skipped with skipValue, so the reader moves past it and later keys
            // can still be found.
            when (findNextFieldIndex()) {
                // If AgentArn appears more than once, each read overwrites the previous one, so
                // the last value is kept.
                AGENTARN_DESCRIPTOR.index -> builder.agentArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
