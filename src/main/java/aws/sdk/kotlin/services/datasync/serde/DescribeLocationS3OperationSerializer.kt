/*
 * Builds the HTTP request for DescribeLocationS3: a POST to the root path whose body is the
 * serialized input bytes, with a JSON 1.1 content type added when needed.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationS3Request
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationS3OperationSerializer : HttpSerializer.NonStreaming<DescribeLocationS3Request> {
    /**
     * apply returns the configured builder itself, so the caller receives the HttpRequestBuilder.
     */
    override fun serialize(context: ExecutionContext, input: DescribeLocationS3Request) = HttpRequestBuilder().apply {
        method = HttpMethod.POST

        url {
            path.encoded = "/"
        }

        // serialize operation input to payload
        val payload = serializeDescribeLocationS3OperationBody(context, input)
        body = HttpBody.fromBytes(payload)

        // set default content type if body is not empty
        if (body !is HttpBody.Empty)
            // setMissing leaves any Content-Type already present untouched, and an empty body gets
            // no header at all.
            headers.setMissing("Content-Type", "application/x-amz-json-1.1")
    }
}
