/*
 * Builds the HTTP request for DescribeTaskExecution as a POST to the root path, carrying the JSON
 * body made by serializeDescribeTaskExecutionOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeTaskExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeTaskExecutionOperationSerializer : HttpSerializer.NonStreaming<DescribeTaskExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeTaskExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        // The path is the same "/" for every request, so the path never selects the operation.
        builder.url.path.encoded = "/"

        val payload = serializeDescribeTaskExecutionOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // An empty body gets no Content-Type; otherwise the JSON 1.1 type is added, and setMissing
        // keeps any value already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
