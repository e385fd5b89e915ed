/*
 * Holds the two routines that the start-task-execution deserializer calls. One maps a failed reply
 * to a DataSyncException and throws it. The other reads a successful JSON body into the response
 * builder. Errors are classified by the code that RestJsonErrorDeserializer extracts from the
 * headers and payload, and any unrecognised code falls back to a generic exception carrying the
 * parsed message.
 */
@file:JvmName("StartTaskExecutionOperationDeserializerKt")

package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.StartTaskExecutionResponse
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

internal fun throwStartTaskExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read payload is reattached to the response, and the call is copied with it, so
    // the specific exception deserializers and the error metadata can still see the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error itself cannot be parsed, a generic exception wrapping the cause is thrown, with
    // metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DataSyncException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    // For example, the code "InvalidRequestException" selects its dedicated deserializer, while
    // any code not listed here becomes a plain DataSyncException.
    val err: DataSyncException = when (errorDetails.code) {
        
             "InternalException" -> {
             InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
            }
        
             "InvalidRequestException" -> {
             InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            }
        
        else -> DataSyncException(errorDetails.message)
    }
    
    // Both the specific and the generic exceptions get response metadata and error details before
    // being thrown.
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}


internal fun deserializeStartTaskExecutionOperationBody(builder: StartTaskExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    
        val TASKEXECUTIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TaskExecutionArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(TASKEXECUTIONARN_DESCRIPTOR)
                
                
            }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are handled in whatever order they appear, and the loop ends when
        // findNextFieldIndex returns null at the end of the object.
        loop@while (true) {
            // Keys with no matching descriptor are skipped, so extra fields in the reply do not
            // make parsing fail.
            when (findNextFieldIndex()) {
                TASKEXECUTIONARN_DESCRIPTOR.index -> builder.taskExecutionArn = deserializeString()
                
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
