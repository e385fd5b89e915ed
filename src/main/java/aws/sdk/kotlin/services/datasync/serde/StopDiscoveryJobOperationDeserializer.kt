/*
 * Turns the HTTP reply to a stop-discovery-job call into an empty StopDiscoveryJobResponse, or
 * into a thrown service error when the status is not a success.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.StopDiscoveryJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopDiscoveryJobOperationDeserializer : HttpDeserializer.NonStreaming<StopDiscoveryJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopDiscoveryJobResponse {
        // Because the throw call returns Nothing, a failed status never reaches the builder below.
        if (!call.response.status.isSuccess()) throwStopDiscoveryJobError(context, call, payload)
        // The response has no members, so the success body is not read.
        val builder = StopDiscoveryJobResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
