/*
 * Builds the HTTP request for UpdateAgent as a POST to the root path. The body is the JSON bytes
 * produced by serializeUpdateAgentOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateAgentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateAgentOperationSerializer : HttpSerializer.NonStreaming<UpdateAgentRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateAgentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeUpdateAgentOperationBody(context, input))

        // The JSON 1.1 content type is added only for a non-empty body, and setMissing leaves any
        // Content-Type that is already present unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
