/*
 * Produces the HTTP request for DeleteTask. The method is POST and the path is always "/". The
 * JSON body is built by serializeDeleteTaskOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DeleteTaskRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteTaskOperationSerializer : HttpSerializer.NonStreaming<DeleteTaskRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteTaskRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // Input fields never appear in the URL; everything the request carries is in the
                // body.
                path.encoded = "/"
            }
        }

        val serialized = serializeDeleteTaskOperationBody(context, input)

        builder.body = HttpBody.fromBytes(serialized)
        // The JSON content type is applied only to a non-empty body, and only if no Content-Type
        // is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
