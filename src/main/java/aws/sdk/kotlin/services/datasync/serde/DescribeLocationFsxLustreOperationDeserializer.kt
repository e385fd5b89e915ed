/*
 * Converts a DescribeLocationFsxLustre HTTP call into a response object. A non-success status is
 * handed to the error function. Otherwise a builder is filled from the payload when there is one,
 * has correctErrors applied, and is built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxLustreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeLocationFsxLustreOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationFsxLustreResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationFsxLustreResponse {
        if (!call.response.status.isSuccess()) {
            throwDescribeLocationFsxLustreError(context, call, payload)
        }

        val builder = DescribeLocationFsxLustreResponse.Builder()
        // A null payload skips body parsing, so the response is built from a builder that has only
        // had correctErrors applied.
        if (payload != null) {
            deserializeDescribeLocationFsxLustreOperationBody(builder, payload)
        }
        // correctErrors runs after any body parsing and before build, on both the payload and the
        // null-payload path.
        builder.correctErrors()
        return builder.build()
    }
}
