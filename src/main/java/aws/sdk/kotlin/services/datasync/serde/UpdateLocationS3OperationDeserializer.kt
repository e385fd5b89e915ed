/*
 * Turns the HTTP reply to an UpdateLocationS3 call into either an empty UpdateLocationS3Response
 * or a thrown exception. The deserializer checks the status first, and any non-success status goes
 * to throwUpdateLocationS3Error, which returns Nothing, so the builder code runs only for
 * successful replies.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.UpdateLocationS3Response
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLocationS3OperationDeserializer : HttpDeserializer.NonStreaming<UpdateLocationS3Response> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLocationS3Response {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwUpdateLocationS3Error(context, call, payload)
        }
        // On success the payload is never read, so the response holds no members taken from the
        // body.
        val builder = UpdateLocationS3Response.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwUpdateLocationS3Error(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload bytes were already read, so the call is copied around a response that carries
    // them. This copy is what the per-code deserializers receive.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that fails to parse as an error document becomes a generic DataSyncException wrapping
    // the cause, with metadata taken from the response and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataSyncException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Only two codes get a dedicated exception type. Any other code, including a null one, becomes
    // a plain DataSyncException carrying the parsed message.
    val exception = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }

    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
