/*
 * Turns a DescribeLocationHdfs HTTP call into a response object, sending non-success statuses to
 * the error path before any body is parsed.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeLocationHdfsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationHdfsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationHdfsResponse {
        if (!call.response.status.isSuccess()) throwDescribeLocationHdfsError(context, call, payload)
        val builder = DescribeLocationHdfsResponse.Builder()
        // A null payload leaves every field unset instead of failing.
        if (payload != null) {
            deserializeDescribeLocationHdfsOperationBody(builder, payload)
        }
        // correctErrors is called on the builder before build(), so any changes it makes are
        // reflected in the returned response.
        builder.correctErrors()
        return builder.build()
    }
}
