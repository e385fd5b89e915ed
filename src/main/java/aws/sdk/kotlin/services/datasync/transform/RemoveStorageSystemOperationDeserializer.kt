package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.RemoveStorageSystemResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RemoveStorageSystemOperationDeserializer : HttpDeserialize<RemoveStorageSystemResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): RemoveStorageSystemResponse {
        val response = call.response
        // A non-success status never returns here, because the error helper's return type is
        // Nothing. On success no field is read from the body.
        if (!response.status.isSuccess()) throwRemoveStorageSystemError(context, call)

        val builder = RemoveStorageSystemResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
