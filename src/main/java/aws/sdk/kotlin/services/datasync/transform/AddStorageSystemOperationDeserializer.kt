package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.AddStorageSystemResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class AddStorageSystemOperationDeserializer : HttpDeserialize<AddStorageSystemResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): AddStorageSystemResponse {
        val response = call.response
        // A non-success status never falls through: the error path returns Nothing and always
        // throws.
        if (!response.status.isSuccess()) {
            throwAddStorageSystemError(context, call)
        }

        val builder = AddStorageSystemResponse.Builder()
        val payload = response.body.readAll()
        // With no body, the builder keeps its defaults, and the response is still built.
        if (payload != null) {
            deserializeAddStorageSystemOperationBody(builder, payload)
        }

        return builder.apply {
            correctErrors()
        }.build()
    }
}
