/*
 * Turns a DescribeStorageSystemResourceMetrics HTTP call into its response object. Non-success
 * statuses go to the error handler first, then the body is parsed into a builder that is corrected
 * and built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourceMetricsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeStorageSystemResourceMetricsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeStorageSystemResourceMetricsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStorageSystemResourceMetricsResponse {
        val response = call.response
        // A non-success status is passed to throwDescribeStorageSystemResourceMetricsError before
        // any body parsing.
        if (!response.status.isSuccess()) throwDescribeStorageSystemResourceMetricsError(context, call, payload)
        val builder = DescribeStorageSystemResourceMetricsResponse.Builder()
        // A null payload skips parsing and leaves the builder empty.
        if (payload != null) deserializeDescribeStorageSystemResourceMetricsOperationBody(builder, payload)
        // Runs after parsing and before build, whether or not a payload was present.
        builder.correctErrors()
        return builder.build()
    }
}
