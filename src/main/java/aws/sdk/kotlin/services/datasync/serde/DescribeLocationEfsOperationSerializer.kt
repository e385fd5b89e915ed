/*
 * Builds the HTTP request for DescribeLocationEfs: a POST to the root path whose body is the JSON
 * produced by serializeDescribeLocationEfsOperationBody. A Content-Type header is added only for a
 * non-empty body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeLocationEfsOperationSerializer : HttpSerializer.NonStreaming<DescribeLocationEfsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeLocationEfsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is fixed at "/"; no request field goes into the URL.
        builder.url.path.encoded = "/"
        val payload = serializeDescribeLocationEfsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type that is already present, so only a missing header gets
        // the JSON 1.1 media type.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
