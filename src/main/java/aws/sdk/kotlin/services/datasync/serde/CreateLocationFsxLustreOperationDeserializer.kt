/*
 * Turns the HTTP response of the FSx for Lustre location call into a response object. An
 * unsuccessful status throws; otherwise the JSON payload is parsed into a builder.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLocationFsxLustreOperationDeserializer : HttpDeserializer.NonStreaming<CreateLocationFsxLustreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLocationFsxLustreResponse {
        // throwCreateLocationFsxLustreError returns Nothing, so for a non-success status none of
        // the builder code below runs.
        if (!call.response.status.isSuccess()) throwCreateLocationFsxLustreError(context, call, payload)
        return CreateLocationFsxLustreResponse.Builder().apply {
            // A null payload still yields a response, with no fields read, after correctErrors and
            // build.
            if (payload != null) {
                deserializeCreateLocationFsxLustreOperationBody(this, payload)
            }
            correctErrors()
        }.build()
    }
}
