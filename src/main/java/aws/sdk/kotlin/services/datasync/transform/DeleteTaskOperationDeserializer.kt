/*
 * Turns a finished DeleteTask HTTP call into a DeleteTaskResponse. A non-success status goes to
 * throwDeleteTaskError. On success no body is read, and an empty builder is corrected and built.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DeleteTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteTaskOperationDeserializer : HttpDeserialize<DeleteTaskResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteTaskResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteTaskError(context, call)
        }

        // The response carries no fields from the body, so nothing is copied into the builder.
        val builder = DeleteTaskResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
