/*
 * Turns the HTTP reply to a CreateLocationEfs call into a response object. A non-success status
 * goes to the error routine, which always throws. Otherwise the body bytes, when present, fill a
 * builder that is then built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationEfsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLocationEfsOperationDeserializer : HttpDeserializer.NonStreaming<CreateLocationEfsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLocationEfsResponse {
        val response = call.response
        // The error routine returns Nothing, so on failure no line after this one runs.
        if (!response.status.isSuccess()) throwCreateLocationEfsError(context, call, payload)
        return CreateLocationEfsResponse.Builder().apply {
            if (payload != null) {
                deserializeCreateLocationEfsOperationBody(this, payload)
            }
            correctErrors()
        }.build()
    }
}
