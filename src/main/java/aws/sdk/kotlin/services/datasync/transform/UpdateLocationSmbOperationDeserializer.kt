/*
 * Turns a failed UpdateLocationSmb HTTP response into a thrown exception and never returns
 * normally. It reads the body once, parses the error code from the headers and body, and then uses
 * that code to pick a specific exception deserializer or fall back to a generic DataSyncException.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwUpdateLocationSmbError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream can be read only once, so it is buffered here and reattached with
    // withPayload; the copied call lets each exception deserializer read the body again.
    val responseBody = call.response.body.readAll()
    val response = call.response.withPayload(responseBody)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, the parse failure becomes the cause, and
        // metadata is attached with null error details.
        val exception = DataSyncException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(exception, response, null)
        throw exception
    }

    // Each branch attaches response metadata before throwing; any code other than the two listed
    // falls to else and keeps only the parsed message.
    when (errorDetails.code) {
        "InternalException" -> {
            val deserializer = InternalExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall)
            setAseErrorMetadata(ex, response, errorDetails)
            throw ex
        }
        "InvalidRequestException" -> {
            val deserializer = InvalidRequestExceptionDeserializer()
            val ex = deserializer.deserialize(context, wrappedCall)
            setAseErrorMetadata(ex, response, errorDetails)
            throw ex
        }
        else -> {
            val ex = DataSyncException(errorDetails.message)
            setAseErrorMetadata(ex, response, errorDetails)
            throw ex
        }
    }
}
