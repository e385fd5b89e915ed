/*
 * Turns the HTTP response of DescribeTask into a DescribeTaskResponse. Non-success statuses and
 * their payload go to throwDescribeTaskError. Otherwise a builder is filled from the JSON body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeTaskOperationDeserializer : HttpDeserializer.NonStreaming<DescribeTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeTaskResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeTaskError(context, call, payload)
        }

        val builder = DescribeTaskResponse.Builder()

        // A null payload skips body parsing, yet correctErrors and build still run on the unfilled
        // builder.
        if (payload != null) {
            deserializeDescribeTaskOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
