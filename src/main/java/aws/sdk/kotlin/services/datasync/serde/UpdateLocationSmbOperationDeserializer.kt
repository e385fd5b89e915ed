/*
 * Maps the HTTP reply to an UpdateLocationSmb call onto an empty UpdateLocationSmbResponse, or
 * throws. A non-success status routes the call and its read payload into
 * throwUpdateLocationSmbError, whose Nothing return type means the builder is reached only on
 * success.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.UpdateLocationSmbResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLocationSmbOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLocationSmbResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLocationSmbResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateLocationSmbError(context, call, payload)
        }
        // The success path ignores the payload entirely and builds a response with no members read
        // from the body.
        val builder = UpdateLocationSmbResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwUpdateLocationSmbError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped response carries the already-read payload, and the copied call built from it is
    // what the two specific error deserializers get.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error document cannot be parsed, a DataSyncException with the parse failure as its
    // cause is thrown, with metadata from the response and no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataSyncException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only InternalException and InvalidRequestException map to their own deserializers. Every
    // other code, or a null code, falls to a generic DataSyncException with the parsed message.
    val exception = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
