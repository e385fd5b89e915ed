/*
 * Turns a failed RemoveStorageSystem reply into a thrown exception. The error code and message are
 * read from the headers and the payload, and the code selects a typed exception deserializer.
 * Error metadata from the wrapped response is attached before the throw.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwRemoveStorageSystemError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response and call are rewrapped with the already-read payload, so metadata and the typed
    // deserializers see the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A payload that cannot be parsed still yields a DataSyncException, with the parse failure
        // as its cause and no error details in its metadata.
        val err = DataSyncException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(err, wrappedResponse, null)
        throw err
    }

    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            // Any code other than the two listed falls back to a generic DataSyncException
            // carrying the service message.
            val err = DataSyncException(errorDetails.message)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
