/*
 * Turns a failed DeleteLocation HTTP response into a thrown exception. The error code is read from
 * the response headers and body and matched to a modeled exception deserializer, or to a generic
 * DataSyncException. Either way the exception is tagged with the response's error metadata before
 * it is thrown.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwDeleteLocationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copy carries the payload bytes that were already read, so the modeled deserializers and
    // the metadata see the same body that is parsed here.
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    val error = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the error shape cannot be parsed, there is no code to dispatch on. The metadata is
        // set with a null error, and the parse failure becomes the cause.
        throw DataSyncException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedCall.response, null)
        }
    }

    // An unrecognized code falls back to a generic DataSyncException that holds only the message
    // parsed from the error.
    val ex = when (error.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(error.message)
    }
    ex.setAseErrorMetadata(wrappedCall.response, error)
    throw ex
}
