/*
 * Builds the HTTP request for CreateLocationEfs as a POST to the root path. The body is the JSON
 * object produced by serializeCreateLocationEfsOperationBody, and the request is labelled with the
 * awsJson 1.1 content type.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationEfsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLocationEfsOperationSerializer : HttpSerializer.NonStreaming<CreateLocationEfsRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLocationEfsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        // The body is set before the header step because the Content-Type check below depends on
        // what kind of body it is.
        val body = serializeCreateLocationEfsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(body)
        // default Content-Type header, only set when none is present
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
