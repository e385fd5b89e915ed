/*
 * Builds the HTTP request for DescribeTask as a POST to "/", carrying the JSON body made by
 * serializeDescribeTaskOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeTaskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeTaskOperationSerializer : HttpSerializer.NonStreaming<DescribeTaskRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url.path.encoded = "/"

        val payload = serializeDescribeTaskOperationBody(context, input)
        // The body is set before the header check below, because that check reads builder.body.
        builder.body = HttpBody.fromBytes(payload)

        // An empty body gets no Content-Type; otherwise the JSON 1.1 type is set unless one is
        // already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
