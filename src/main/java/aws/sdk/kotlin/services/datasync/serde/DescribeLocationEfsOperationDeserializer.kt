/*
 * Turns an HTTP response for DescribeLocationEfs into its response object. Error statuses go to
 * the error thrower. A success body, if there is one, fills a builder, which is then corrected and
 * built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationEfsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationEfsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationEfsResponse {
        // The thrower returns Nothing, so only success statuses reach the builder.
        if (!call.response.status.isSuccess()) throwDescribeLocationEfsError(context, call, payload)
        val builder = DescribeLocationEfsResponse.Builder()
        if (payload != null) {
            deserializeDescribeLocationEfsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
