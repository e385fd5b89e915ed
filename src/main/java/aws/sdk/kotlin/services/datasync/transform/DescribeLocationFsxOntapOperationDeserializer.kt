package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxOntapResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationFsxOntapOperationDeserializer : HttpDeserialize<DescribeLocationFsxOntapResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeLocationFsxOntapResponse {
        val response = call.response

        // Error statuses never reach the builder, because the throw helper returns Nothing.
        if (!response.status.isSuccess()) {
            throwDescribeLocationFsxOntapError(context, call)
        }

        val builder = DescribeLocationFsxOntapResponse.Builder()
        // A missing body leaves every field unset, but correctErrors still runs before build.
        response.body.readAll()?.let { deserializeDescribeLocationFsxOntapOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
