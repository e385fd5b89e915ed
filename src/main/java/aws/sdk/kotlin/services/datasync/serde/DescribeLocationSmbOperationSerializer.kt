/*
 * Builds the HTTP request for DescribeLocationSmb as a POST to the root path. The body comes from
 * serializeDescribeLocationSmbOperationBody, and a JSON 1.1 content type is set whenever that body
 * is non-empty.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationSmbRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationSmbOperationSerializer : HttpSerializer.NonStreaming<DescribeLocationSmbRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeLocationSmbRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is always "/", because the request carries no path parameters and its data
            // travels only in the JSON body.
            path.encoded = "/"
        }
        val payload = serializeDescribeLocationSmbOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves any value already
        // set by the caller untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
