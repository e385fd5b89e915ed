/*
 * Turns a finished DescribeLocationS3 HTTP call into its response model: failing statuses are
 * handed off to the error path, and successful bodies are parsed into a builder that is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationS3Response
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationS3OperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationS3Response> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationS3Response {
        val response = call.response
        // throwDescribeLocationS3Error returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwDescribeLocationS3Error(context, call, payload)

        val builder = DescribeLocationS3Response.Builder()
        if (payload != null) {
            deserializeDescribeLocationS3OperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
