/*
 * Turns an UpdateLocationFsxOntapRequest into an HTTP request: a POST to the root path whose body
 * is the JSON produced by serializeUpdateLocationFsxOntapOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOntapRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateLocationFsxOntapOperationSerializer :
    HttpSerializer.NonStreaming<UpdateLocationFsxOntapRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateLocationFsxOntapRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed at the root, so all request data travels in the body.
            path.encoded = "/"
        }
        val payload = serializeUpdateLocationFsxOntapOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not HttpBody.Empty, and setMissing leaves
        // any value the caller already set unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
