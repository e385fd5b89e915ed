package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListTasksResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTasksOperationDeserializer : HttpDeserializer.NonStreaming<ListTasksResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTasksResponse {
        // The error helper returns Nothing, so a non-success status never reaches the builder.
        if (!call.response.status.isSuccess()) throwListTasksError(context, call, payload)
        val builder = ListTasksResponse.Builder()
        // A null body leaves every field unset instead of failing.
        if (payload != null) {
            deserializeListTasksOperationBody(builder, payload)
        }
        // This runs whether or not a body was parsed.
        builder.correctErrors()
        return builder.build()
    }
}
