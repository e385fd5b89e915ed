package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.CreateLocationObjectStorageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateLocationObjectStorageOperationDeserializer : HttpDeserialize<CreateLocationObjectStorageResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateLocationObjectStorageResponse {
        val response = call.response
        // Non-success statuses take the error path before any body is read.
        if (!response.status.isSuccess()) {
            throwCreateLocationObjectStorageError(context, call)
        }
        val builder = CreateLocationObjectStorageResponse.Builder()
        // A null body skips parsing, leaving the builder's defaults for build.
        response.body.readAll()?.let { deserializeCreateLocationObjectStorageOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
