/*
 * Turns the HTTP reply to an AddStorageSystem call into an AddStorageSystemResponse. A non-success
 * status goes to the error path; otherwise the JSON body is read into a builder.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.AddStorageSystemResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AddStorageSystemOperationDeserializer : HttpDeserializer.NonStreaming<AddStorageSystemResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AddStorageSystemResponse {
        val response = call.response
        // throwAddStorageSystemError returns Nothing, so a failed status never reaches the builder
        // below.
        if (!response.status.isSuccess()) {
            throwAddStorageSystemError(context, call, payload)
        }

        val builder = AddStorageSystemResponse.Builder()
        // A null payload leaves storageSystemArn unset, but a response is still built and
        // returned.
        if (payload != null) {
            deserializeAddStorageSystemOperationBody(builder, payload)
        }

        return builder.apply {
            correctErrors()
        }.build()
    }
}
