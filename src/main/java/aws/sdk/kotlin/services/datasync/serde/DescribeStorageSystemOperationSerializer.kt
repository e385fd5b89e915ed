/*
 * Builds the DescribeStorageSystem HTTP request: a POST to the root path whose JSON body comes
 * from serializeDescribeStorageSystemOperationBody, with a JSON 1.1 content type added when a body
 * is present.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeStorageSystemOperationSerializer : HttpSerializer.NonStreaming<DescribeStorageSystemRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStorageSystemRequest): HttpRequestBuilder = HttpRequestBuilder()
        .apply {
            method = HttpMethod.POST
            url {
                // The path is always "/", whatever the input.
                path.encoded = "/"
            }
            body = serializeDescribeStorageSystemOperationBody(context, input)
                .let { HttpBody.fromBytes(it) }
            // setMissing keeps any Content-Type already present, and the header is added only for
            // a non-empty body.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
}
