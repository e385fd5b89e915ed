/*
 * Builds the HTTP request for the operation: a POST to the root path whose body is the JSON
 * produced by serializeDescribeStorageSystemResourceMetricsOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourceMetricsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeStorageSystemResourceMetricsOperationSerializer : HttpSerializer.NonStreaming<DescribeStorageSystemResourceMetricsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStorageSystemResourceMetricsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeDescribeStorageSystemResourceMetricsOperationBody(context, input))
        // The Content-Type is added only for a non-empty body, and setMissing keeps any
        // Content-Type already set on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
