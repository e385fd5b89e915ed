/*
 * Builds the HTTP request for stopping a discovery job: a POST to the root path whose body is the
 * JSON from serializeStopDiscoveryJobOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.StopDiscoveryJobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopDiscoveryJobOperationSerializer : HttpSerializer.NonStreaming<StopDiscoveryJobRequest> {
    override fun serialize(context: ExecutionContext, input: StopDiscoveryJobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = HttpBody.fromBytes(serializeStopDiscoveryJobOperationBody(context, input))
        // The JSON 1.1 content type is added only for a non-Empty body, and setMissing leaves any
        // Content-Type already present untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
