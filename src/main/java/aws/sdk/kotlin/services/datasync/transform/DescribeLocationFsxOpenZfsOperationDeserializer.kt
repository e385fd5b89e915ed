package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxOpenZfsResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeLocationFsxOpenZfsOperationDeserializer : HttpDeserialize<DescribeLocationFsxOpenZfsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeLocationFsxOpenZfsResponse {
        // Any non-success status goes to the error path, which always throws, so the code below
        // only parses success bodies.
        if (!call.response.status.isSuccess()) {
            throwDescribeLocationFsxOpenZfsError(context, call)
        }

        val builder = DescribeLocationFsxOpenZfsResponse.Builder()

        // With no body, parsing is skipped and the builder keeps its unset fields.
        call.response.body.readAll()?.let { deserializeDescribeLocationFsxOpenZfsOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
