/*
 * Converts the NFS location call's HTTP response into a response object. A non-success status
 * raises an error; otherwise a builder is filled from the JSON payload.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationNfsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLocationNfsOperationDeserializer : HttpDeserializer.NonStreaming<CreateLocationNfsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLocationNfsResponse {
        // The throw helper returns Nothing, so no builder is created for a failed call.
        if (!call.response.status.isSuccess()) throwCreateLocationNfsError(context, call, payload)
        val builder = CreateLocationNfsResponse.Builder()
        if (payload != null) {
            deserializeCreateLocationNfsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
