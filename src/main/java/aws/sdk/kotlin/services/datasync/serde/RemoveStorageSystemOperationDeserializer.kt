/*
 * Turns the HTTP reply to a RemoveStorageSystem call into its response object. A non-success
 * status goes to throwRemoveStorageSystemError, which never returns, so only success replies reach
 * the builder.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.RemoveStorageSystemResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RemoveStorageSystemOperationDeserializer : HttpDeserializer.NonStreaming<RemoveStorageSystemResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RemoveStorageSystemResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwRemoveStorageSystemError(context, call, payload)

        // The payload is not read on success, so the response is built with no fields set from the
        // body.
        val builder = RemoveStorageSystemResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
