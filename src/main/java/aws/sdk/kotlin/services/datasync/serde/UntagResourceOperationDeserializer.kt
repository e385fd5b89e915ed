/*
 * Builds the untag response from a finished HTTP call. The payload is never read on success, so
 * the returned object carries no fields taken from the body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UntagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UntagResourceOperationDeserializer : HttpDeserializer.NonStreaming<UntagResourceResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UntagResourceResponse {
        val response = call.response
        // Any non-success status ends here, because throwUntagResourceError returns Nothing and
        // always throws.
        if (!response.status.isSuccess()) {
            throwUntagResourceError(context, call, payload)
        }

        val builder = UntagResourceResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
