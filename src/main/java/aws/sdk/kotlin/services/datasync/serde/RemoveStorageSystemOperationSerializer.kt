/*
 * Builds the HTTP request for RemoveStorageSystem: a POST whose body is the JSON bytes from
 * serializeRemoveStorageSystemOperationBody. The function returns the builder unsent, for the
 * caller to finish.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.RemoveStorageSystemRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class RemoveStorageSystemOperationSerializer : HttpSerializer.NonStreaming<RemoveStorageSystemRequest> {
    override fun serialize(context: ExecutionContext, input: RemoveStorageSystemRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call uses POST to "/"; nothing from the input goes into the URL.
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        builder.body = HttpBody.fromBytes(serializeRemoveStorageSystemOperationBody(context, input))
        // Content-Type is added only when the body is not Empty, and setMissing leaves any value
        // already on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
