/*
 * Turns the HTTP result of the GenerateRecommendations call into a response model or a thrown
 * exception. A success status yields an empty response, built without reading the payload. Any
 * other status goes to throwGenerateRecommendationsError, which parses the error code, picks a
 * code-specific exception deserializer, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.GenerateRecommendationsResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GenerateRecommendationsOperationDeserializer : HttpDeserializer.NonStreaming<GenerateRecommendationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GenerateRecommendationsResponse {
        // throwGenerateRecommendationsError returns Nothing, so execution never continues past
        // this line on a failure status.
        if (!call.response.status.isSuccess()) {
            throwGenerateRecommendationsError(context, call, payload)
        }

        // The success payload is not consulted; no response fields are filled here.
        val builder = GenerateRecommendationsResponse.Builder()
        return builder.correctErrors().build()
    }
}

private fun throwGenerateRecommendationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The copy carries the payload bytes as its response body, so the exception deserializers and
    // the metadata below read that body.
    val wrappedCall = call.copy(
        response = call.response.withPayload(payload)
    )
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic DataSyncException wraps the cause, and its
        // metadata gets null details because none were parsed.
        throw DataSyncException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Error codes other than the two listed fall back to a generic DataSyncException that carries
    // only the parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedCall.response, errorDetails)
    throw ex
}
