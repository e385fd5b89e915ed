/*
 * Builds the UpdateStorageSystem HTTP request: a POST to the root path whose body is the
 * serialized input, with a JSON 1.1 content type added only when that body is non-empty.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateStorageSystemRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateStorageSystemOperationSerializer : HttpSerializer.NonStreaming<UpdateStorageSystemRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateStorageSystemRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/" }
        builder.body = HttpBody.fromBytes(serializeUpdateStorageSystemOperationBody(context, input))

        // setMissing leaves any Content-Type that is already set in place, and an empty body gets
        // no Content-Type header at all.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
