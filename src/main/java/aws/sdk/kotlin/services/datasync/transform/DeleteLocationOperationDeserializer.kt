package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DeleteLocationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLocationOperationDeserializer : HttpDeserialize<DeleteLocationResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteLocationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // throwDeleteLocationError returns Nothing, so a non-success status always throws here
            // and never reaches the builder.
            throwDeleteLocationError(context, call)
        }

        // A success body is never read; the response carries no fields.
        val builder = DeleteLocationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
