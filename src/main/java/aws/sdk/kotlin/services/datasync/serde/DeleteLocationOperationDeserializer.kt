/*
 * Turns a finished DeleteLocation HTTP call into a DeleteLocationResponse. A non-success status
 * goes to throwDeleteLocationError before any response is built. On success the payload is not
 * read, and the response carries no fields from it.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DeleteLocationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLocationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteLocationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteLocationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteLocationError(context, call, payload)
        }

        // The builder starts empty because no field of the success body is used, and correctErrors
        // runs before build.
        val builder = DeleteLocationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
