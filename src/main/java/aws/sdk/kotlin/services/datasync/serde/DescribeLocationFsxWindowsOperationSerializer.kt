/*
 * Builds the HTTP request for DescribeLocationFsxWindows as a POST to the root path, with a JSON
 * body produced by the body serializer in this package.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxWindowsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeLocationFsxWindowsOperationSerializer : HttpSerializer.NonStreaming<DescribeLocationFsxWindowsRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeLocationFsxWindowsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        val payload = serializeDescribeLocationFsxWindowsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // The JSON 1.1 Content-Type is added only when a body exists and only if the header is not
        // already set, so a value set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }


        return builder
    }
}
