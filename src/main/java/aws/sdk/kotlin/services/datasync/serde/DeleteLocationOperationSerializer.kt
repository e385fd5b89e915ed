/*
 * Builds the HTTP request for DeleteLocation. Every call is a POST to the root path. The body is
 * the JSON produced by serializeDeleteLocationOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DeleteLocationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLocationOperationSerializer : HttpSerializer.NonStreaming<DeleteLocationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteLocationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                // The path is fixed and no input field goes into the URL, so the request is told
                // apart only by its body and headers.
                path.encoded = "/"
            }
        }

        val serialized = serializeDeleteLocationOperationBody(context, input)

        builder.body = HttpBody.fromBytes(serialized)
        // Content-Type is set only when there are body bytes. setMissing keeps any Content-Type
        // that is already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
