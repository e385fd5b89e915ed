/*
 * Converts a failed UpdateLocationFsxOpenZfs reply into an exception and throws it. The error code
 * is parsed from the headers and payload, then matched against the known codes, and the result is
 * tagged with error metadata.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal fun throwUpdateLocationFsxOpenZfsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copied call so that the specific deserializers and the metadata
    // step can read the body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // if there is any issue getting the error code, throw a generic DataSyncException
        val exception = DataSyncException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    val ex = when {
        // Codes are compared exactly, so a null or unlisted code falls through to a plain
        // DataSyncException that carries the parsed message.
        errorDetails.code.equals("InternalException") -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        errorDetails.code.equals("InvalidRequestException") -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)

    throw ex
}
