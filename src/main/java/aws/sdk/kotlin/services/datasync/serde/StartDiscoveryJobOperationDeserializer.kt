/*
 * Turns the HTTP reply to a start-discovery-job call into a StartDiscoveryJobResponse, or into a
 * thrown service error when the status is not a success.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.StartDiscoveryJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartDiscoveryJobOperationDeserializer : HttpDeserializer.NonStreaming<StartDiscoveryJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartDiscoveryJobResponse {
        // The throw call returns Nothing, so past this line the status is a success.
        if (!call.response.status.isSuccess()) throwStartDiscoveryJobError(context, call, payload)
        val builder = StartDiscoveryJobResponse.Builder()
        // With no payload the response is built with no members set.
        if (payload != null) {
            deserializeStartDiscoveryJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
