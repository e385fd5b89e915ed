/*
 * Turns an HTTP response into a DescribeTaskResponse. A non-success status is passed to
 * throwDescribeTaskError first; otherwise the body bytes are parsed into a builder, which is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DescribeTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeTaskOperationDeserializer : HttpDeserialize<DescribeTaskResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeTaskResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwDescribeTaskError(context, call)

        val builder = DescribeTaskResponse.Builder()
        // When readAll yields null, the body parser is skipped and the response is built from an
        // empty builder.
        response.body.readAll()?.let { deserializeDescribeTaskOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
