/*
 * Turns a failed UpdateAgent response into a thrown exception. The payload is parsed for an error
 * code and message. Known codes go to their specific deserializers, and any other code becomes a
 * generic DataSyncException. Both throw paths attach error metadata taken from the response
 * wrapped with the payload.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateAgentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    // The wrapped call, not the original, is passed to the specific deserializers so that they
    // receive the response carrying this payload.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When the payload can't be parsed, metadata is set with no error details and the parse
        // failure is kept as the cause.
        val err = DataSyncException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
    // For example, the code "InvalidRequestException" selects that type's deserializer, while an
    // unknown or missing code falls through to the generic exception with the parsed message.
    val ex = when (errorDetails.code) {
                "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
                "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
                else -> DataSyncException(errorDetails.message)
    }
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}
