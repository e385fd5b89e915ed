/*
 * Turns the HTTP response of DescribeTaskExecution into a DescribeTaskExecutionResponse. A
 * non-success status goes, with the raw payload, to throwDescribeTaskExecutionError. Otherwise a
 * builder is filled from the JSON body by deserializeDescribeTaskExecutionOperationBody and then
 * built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeTaskExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeTaskExecutionOperationDeserializer : HttpDeserializer.NonStreaming<DescribeTaskExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeTaskExecutionResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeTaskExecutionError(context, call, payload)
        }

        val builder = DescribeTaskExecutionResponse.Builder()

        // With no payload the body step is skipped, and the response is built from an unfilled
        // builder.
        if (payload != null) {
            deserializeDescribeTaskExecutionOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
