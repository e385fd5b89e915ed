/*
 * Turns the HTTP response of a TagResource call into a TagResourceResponse or a thrown exception.
 * On a success status the payload is not read and an empty response is built. Otherwise the
 * payload is parsed as a JSON error, its code selects a specific exception deserializer, and error
 * metadata is attached before the exception is thrown.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.TagResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): TagResourceResponse {
        // throwTagResourceError returns Nothing, so no response is built for a non-success status.
        if (!call.response.status.isSuccess()) {
            throwTagResourceError(context, call, payload)
        }
        val builder = TagResourceResponse.Builder()

        return builder.correctErrors().build()
    }
}

private fun throwTagResourceError(
    executionContext: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Attaching the already-read payload to a copy of the call lets the exception deserializers
    // and the error metadata see the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch(ex: Exception) {
        val exception = DataSyncException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // Codes other than the two listed fall back to a plain DataSyncException carrying only the
    // parsed message.
    val exception = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(executionContext, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(executionContext, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
