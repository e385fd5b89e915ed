/*
 * Builds the HTTP request for DescribeLocationFsxWindows. serialize always sends a POST to the
 * root path, and the JSON body produced by serializeDescribeLocationFsxWindowsOperationBody
 * carries all request data. It then applies the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxWindowsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationFsxWindowsOperationSerializer : HttpSerialize<DescribeLocationFsxWindowsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DescribeLocationFsxWindowsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The request's only parameter travels in this body, not in the URL or query string.
        val payload = serializeDescribeLocationFsxWindowsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves in place any Content-Type that was already set on the builder.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
