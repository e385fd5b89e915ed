/*
 * Builds the ListLocations HTTP request: a POST to "/" carrying the JSON body from
 * serializeListLocationsOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListLocationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListLocationsOperationSerializer : HttpSerializer.NonStreaming<ListLocationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListLocationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        // All input fields are carried in the JSON body; none are placed in the path or query.
        val payload = serializeListLocationsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is skipped when the body is the Empty body, and setMissing leaves an existing
        // Content-Type untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
