package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.UpdateStorageSystemResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateStorageSystemOperationDeserializer : HttpDeserialize<UpdateStorageSystemResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateStorageSystemResponse {
        val response = call.response
        // A non-success status never returns here: the error helper always throws, typed as
        // Nothing.
        if (!response.status.isSuccess()) throwUpdateStorageSystemError(context, call)
        // Nothing is read from a success body; the response is built empty.
        val builder = UpdateStorageSystemResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
