package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.ListStorageSystemsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStorageSystemsOperationDeserializer : HttpDeserialize<ListStorageSystemsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListStorageSystemsResponse {
        // A non-success status never reaches the builder, because the error helper always throws.
        if (!call.response.status.isSuccess()) throwListStorageSystemsError(context, call)

        val builder = ListStorageSystemsResponse.Builder()
        val payload = call.response.body.readAll()
        // A null body leaves every field unset instead of failing.
        if (payload != null) {
            deserializeListStorageSystemsOperationBody(builder, payload)
        }

        // This runs on both paths, whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
