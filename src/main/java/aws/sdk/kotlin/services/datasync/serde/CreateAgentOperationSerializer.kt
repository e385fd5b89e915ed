/*
 * Builds the HTTP request for CreateAgent. It is always a POST to path "/", and its body is the
 * bytes from serializeCreateAgentOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateAgentRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateAgentOperationSerializer : HttpSerializer.NonStreaming<CreateAgentRequest> {
    override fun serialize(context: ExecutionContext, input: CreateAgentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeCreateAgentOperationBody(context, input))
        // The JSON Content-Type is added only when there is a non-empty body. setMissing leaves
        // any Content-Type that was already set in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
