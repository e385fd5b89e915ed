/*
 * Turns a ListAgents response body into builder fields, and turns a failed response into a thrown
 * exception. On failure it reads the error code and message, sends two known codes to their own
 * exception deserializers and any other code to a generic DataSyncException, and attaches response
 * metadata before throwing. On success it walks the top-level JSON object once, filling the agent
 * list and the paging token.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.AgentListEntry
import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.ListAgentsResponse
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

/**
 * Never returns normally: every path ends in a throw, including a body that cannot be read as an
 * error at all.
 */
internal fun throwListAgentsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes have already been read from the call, so the response is rebuilt around
    // them for the nested deserializers and the metadata.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataSyncException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // Codes must match exactly; an unlisted code such as "ThrottlingException" falls to the
    // generic exception, which carries only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListAgentsOperationBody(builder: ListAgentsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val AGENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Agents"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives a descriptor index for each known key, null when the object
        // ends, which breaks the loop, and another value for unknown keys, whose values are
        // skipped. A key missing from the payload leaves its builder property unset.
        loop@while(true) {
            when (findNextFieldIndex()) {
                AGENTS_DESCRIPTOR.index -> builder.agents =
                    deserializer.deserializeList(AGENTS_DESCRIPTOR) {
                        val col0 = mutableListOf<AgentListEntry>()
                        while (hasNextElement()) {
                            // A JSON null inside the array, as in [{...}, null], fails the whole
                            // response instead of being dropped.
                            val el0 = if (nextHasValue()) {
                                deserializeAgentListEntryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Agents'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
