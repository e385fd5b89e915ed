/*
 * Turns a ListTasks HTTP response into either a filled ListTasksResponse builder or a thrown
 * exception. The body reader walks the JSON object key by key. It sets nextToken and tasks, skips
 * unknown keys, and hands each task element to deserializeTaskListEntryDocument. The error path
 * parses the error code and message, picks a typed exception by code, and attaches error metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.ListTasksResponse
import aws.sdk.kotlin.services.datasync.model.TaskListEntry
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

internal fun deserializeListTasksOperationBody(builder: ListTasksResponse.Builder, payload: ByteArray): Unit {
        val deserializer = JsonDeserializer(payload)
        val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

        
        val TASKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tasks"))

        
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(NEXTTOKEN_DESCRIPTOR)
            field(TASKS_DESCRIPTOR)
        }

        
        
        // Field indices come from OBJ_DESCRIPTOR, so a descriptor must be registered there for
        // findNextFieldIndex to match it; a null index means the object has ended.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while (true) {
                when (findNextFieldIndex()) {
                    NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                    TASKS_DESCRIPTOR.index -> builder.tasks = deserializer.deserializeList(TASKS_DESCRIPTOR) {
                        val col0 = mutableListOf<TaskListEntry>()
                        while (hasNextElement()) {
                            // A JSON null inside the Tasks array is rejected rather than added, so
                            // the list never holds null entries.
                            val el0 = if (nextHasValue()) {
                                deserializeTaskListEntryDocument(deserializer)
                            } else throw DeserializationException("Invalid server response, missing required field from 'Tasks'.")
                            col0.add(el0)
                        }
                        col0
                    }
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}

/**
 * Declared as returning Nothing, so every path ends in a throw.
 */
internal fun throwListTasksError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is rebuilt with the payload bytes and the call is copied around it, so the
    // code-specific deserializers receive a call carrying that payload.
    val response = call.response.withPayload(payload)
    val remappedCall = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // An unparseable error body becomes a generic DataSyncException wrapping the parse
        // failure, with metadata taken from the response but no error details.
        val ex = DataSyncException("Failed to parse response as 'awsJson1_1' error", err)
        setAseErrorMetadata(ex, remappedCall.response, null)
        throw ex
    }

    // Any code other than the two listed falls back to a plain DataSyncException carrying only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, remappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, remappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }

    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
