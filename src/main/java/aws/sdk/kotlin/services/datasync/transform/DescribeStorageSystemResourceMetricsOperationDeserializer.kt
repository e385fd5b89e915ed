/*
 * Turns the HTTP reply to DescribeStorageSystemResourceMetrics into a response object. A failed
 * status goes to the error thrower; otherwise the JSON body fills a builder, which is then built.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourceMetricsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeStorageSystemResourceMetricsOperationDeserializer : HttpDeserialize<DescribeStorageSystemResourceMetricsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeStorageSystemResourceMetricsResponse {
        // throwDescribeStorageSystemResourceMetricsError never returns, so the lines below run
        // only for success statuses.
        if (!call.response.status.isSuccess()) throwDescribeStorageSystemResourceMetricsError(context, call)

        val builder = DescribeStorageSystemResourceMetricsResponse.Builder()

        // When readAll yields null, no field is set before the response is built.
        call.response.body.readAll()?.let {
            deserializeDescribeStorageSystemResourceMetricsOperationBody(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
