/*
 * Converts a failed DeleteLocation response into a thrown exception. The body is read once and
 * attached to a copy of the call so the per-error deserializers can read it again. The error code
 * parsed from headers and payload picks InternalException, InvalidRequestException or a base
 * DataSyncException. Each path attaches the wrapped response and the error details as metadata
 * before throwing.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteLocationError(context: ExecutionContext, call: HttpCall): Nothing {
    // readAll consumes the body stream, so later reads must go through wrappedResponse and
    // wrappedCall, not call.response.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed still surfaces as a DataSyncException, with null error
        // details in its metadata.
        val exception = DataSyncException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(wrappedResponse, null)
        throw exception
    }

    when (errorDetails.code) {
        "InternalException" -> {
            val exception = InternalExceptionDeserializer().deserialize(context, wrappedCall)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
        "InvalidRequestException" -> {
            val exception = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
        else -> {
            val exception = DataSyncException(errorDetails.message)
            exception.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw exception
        }
    }
}
