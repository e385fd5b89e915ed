/*
 * Builds the HTTP request for DescribeStorageSystemResources: a POST to the root path whose body
 * is the JSON made by serializeDescribeStorageSystemResourcesOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourcesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeStorageSystemResourcesOperationSerializer : HttpSerializer.NonStreaming<DescribeStorageSystemResourcesRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeStorageSystemResourcesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // Every input goes in the JSON body, so the path is fixed at "/" with no path or query
        // parameters.
        builder.url {
            path.encoded = "/"
        }
        
        val payload = serializeDescribeStorageSystemResourcesOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        
        // setMissing keeps any Content-Type that is already set, and the header is added only when
        // the body is not Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
