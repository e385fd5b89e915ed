/*
 * Maps an UpdateDiscoveryJob HTTP response to an UpdateDiscoveryJobResponse. A failure status goes
 * to throwUpdateDiscoveryJobError, and a success status returns a newly built response with
 * nothing read from the payload.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateDiscoveryJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDiscoveryJobOperationDeserializer : HttpDeserializer.NonStreaming<UpdateDiscoveryJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateDiscoveryJobResponse {
        // The error function returns Nothing, so code past this line runs only for a success
        // status.
        if (!call.response.status.isSuccess()) throwUpdateDiscoveryJobError(context, call, payload)

        val builder = UpdateDiscoveryJobResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}
