/*
 * Maps a DescribeAgent HTTP response to a DescribeAgentResponse. A non-success status is routed to
 * throwDescribeAgentError, which always throws. A success response has its body parsed into the
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeAgentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeAgentOperationDeserializer : HttpDeserializer.NonStreaming<DescribeAgentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeAgentResponse = if (!call.response.status.isSuccess()) {
        throwDescribeAgentError(context, call, payload)
    } else {
        val builder = DescribeAgentResponse.Builder()
        // A null payload skips parsing, so the result holds only the builder's state after
        // correctErrors.
        if (payload != null) {
            deserializeDescribeAgentOperationBody(builder, payload)
        }
        // Runs after parsing, so it acts on whatever fields the body did or did not supply.
        builder.correctErrors()
        builder.build()
    }
}
