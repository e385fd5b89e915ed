/*
 * Converts a DescribeLocationFsxWindows HTTP response into its response object, and sends any
 * non-success status to the error thrower, which never returns.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxWindowsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationFsxWindowsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationFsxWindowsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationFsxWindowsResponse {
        if (!call.response.status.isSuccess()) throwDescribeLocationFsxWindowsError(context, call, payload)
        val builder = DescribeLocationFsxWindowsResponse.Builder()
        // A null payload skips body parsing, but the builder still goes through correctErrors and
        // build.
        if (payload != null) {
            deserializeDescribeLocationFsxWindowsOperationBody(builder, payload)
        }
        // This runs after parsing, so it sees every field the body set.
        builder.correctErrors()
        return builder.build()
    }
}
