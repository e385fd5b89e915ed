/*
 * Turns a failed UpdateStorageSystem reply into a thrown exception. The body is parsed as a REST
 * JSON error to get a code and a message, and the code picks either a modeled exception
 * deserializer or the generic DataSyncException. Every thrown exception is given error metadata
 * from the payload-wrapped response.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateStorageSystemError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Attaches the payload bytes to the response so that the metadata and the modeled
    // deserializers can read the body.
    val wrappedResponse = call.response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error body still ends in a DataSyncException, with the parse failure as
        // its cause and no error details in its metadata.
        throw DataSyncException("Failed to parse response as 'awsJson1_1' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Map the error code to its modeled exception, falling back to the generic service exception
    throw when (errorDetails.code) {
        "InternalException" -> {
            InternalExceptionDeserializer().deserialize(context, call.copy(response = wrappedResponse), payload).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        }
        "InvalidRequestException" -> {
            InvalidRequestExceptionDeserializer().deserialize(context, call.copy(response = wrappedResponse), payload).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
        }
        else -> DataSyncException(errorDetails.message).also { it.setAseErrorMetadata(wrappedResponse, errorDetails) }
    }
}
