/*
 * Builds the HTTP request for CreateLocationS3: a POST to the root path whose body is the JSON
 * from serializeCreateLocationS3OperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationS3Request
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializer for AWS DataSync API CreateLocationS3 request
 */
internal class CreateLocationS3OperationSerializer : HttpSerializer.NonStreaming<CreateLocationS3Request> {
    override fun serialize(context: ExecutionContext, input: CreateLocationS3Request): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        val payload = serializeCreateLocationS3OperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is set only when the body is non-empty and no Content-Type header
        // is present yet, so a header that is already set is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
