/*
 * Turns a ListAgents HTTP response into a ListAgentsResponse, reading the body through
 * deserializeListAgentsOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListAgentsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListAgentsOperationDeserializer : HttpDeserializer.NonStreaming<ListAgentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListAgentsResponse {
        // The status check comes first, so an error body is never parsed as a success response.
        if (!call.response.status.isSuccess()) throwListAgentsError(context, call, payload)

        val builder = ListAgentsResponse.Builder()
        // A null payload yields a response built with no fields taken from the body.
        if (payload != null) {
            deserializeListAgentsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
