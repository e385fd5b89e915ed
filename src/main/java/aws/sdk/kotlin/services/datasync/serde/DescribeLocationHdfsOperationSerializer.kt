/*
 * Turns a DescribeLocationHdfsRequest into an HTTP request: a POST to the root path whose body is
 * the JSON bytes produced by serializeDescribeLocationHdfsOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeLocationHdfsOperationSerializer : HttpSerializer.NonStreaming<DescribeLocationHdfsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeLocationHdfsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every call goes to the same path "/"; nothing from the input is placed in the URL.
            path.encoded = "/"
        }
        val payload = serializeDescribeLocationHdfsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-Empty body, and setMissing leaves any Content-Type
        // already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
