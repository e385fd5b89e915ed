/*
 * Turns a finished DescribeLocationNfs HTTP call into its response model. A failing status goes to
 * throwDescribeLocationNfsError; a successful one has its payload parsed into a builder, which is
 * then built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationNfsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationNfsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationNfsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationNfsResponse {
        // throwDescribeLocationNfsError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!call.response.status.isSuccess()) throwDescribeLocationNfsError(context, call, payload)

        val builder = DescribeLocationNfsResponse.Builder()
        payload?.let { deserializeDescribeLocationNfsOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
