/*
 * Turns the HTTP reply to a DescribeDiscoveryJob call into a response object. A non-success status
 * goes to throwDescribeDiscoveryJobError, which never returns; otherwise the JSON body fills a
 * builder.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeDiscoveryJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeDiscoveryJobOperationDeserializer : HttpDeserializer.NonStreaming<DescribeDiscoveryJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeDiscoveryJobResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeDiscoveryJobError(context, call, payload)
        }

        val builder = DescribeDiscoveryJobResponse.Builder()
        // An absent payload skips parsing and still produces a built response.
        if (payload != null) {
            deserializeDescribeDiscoveryJobOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
