/*
 * Turns the HTTP response of the DescribeLocationFsxOntap call into a response object. Failed
 * statuses go to the error helper, which always throws. For successful ones, the body, if any, is
 * parsed into a builder, which is then built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxOntapResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationFsxOntapOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationFsxOntapResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationFsxOntapResponse {
        val response = call.response

        // throwDescribeLocationFsxOntapError returns Nothing, so the lines below run only for a
        // success status.
        if (!response.status.isSuccess()) {
            throwDescribeLocationFsxOntapError(context, call, payload)
        }

        val builder = DescribeLocationFsxOntapResponse.Builder()
        // A null payload skips body parsing, so the builder keeps its defaults before
        // correctErrors and build run.
        payload?.let { deserializeDescribeLocationFsxOntapOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
