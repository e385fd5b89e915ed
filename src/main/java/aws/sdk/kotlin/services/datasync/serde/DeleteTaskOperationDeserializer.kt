/*
 * Maps a DeleteTask HTTP response to a DeleteTaskResponse. On a non-success status it hands off to
 * throwDeleteTaskError, which never returns. On success it builds an empty response without
 * reading the payload.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DeleteTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteTaskOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTaskResponse = if (!call.response.status.isSuccess()) {
        throwDeleteTaskError(context, call, payload)
    } else {
        val builder = DeleteTaskResponse.Builder()
        // The success body is never parsed, so the response carries only what correctErrors sets
        // on a fresh builder.
        builder.correctErrors()
        builder.build()
    }
}
