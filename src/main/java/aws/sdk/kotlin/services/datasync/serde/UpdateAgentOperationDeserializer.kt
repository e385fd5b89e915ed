/*
 * Turns an UpdateAgent HTTP response into an UpdateAgentResponse. A non-success status is handed
 * to throwUpdateAgentError, and a success status yields a freshly built response without reading
 * the payload.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateAgentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAgentOperationDeserializer : HttpDeserializer.NonStreaming<UpdateAgentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateAgentResponse {
        // throwUpdateAgentError returns Nothing, so the builder below is reached only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwUpdateAgentError(context, call, payload)

        val builder = UpdateAgentResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}
