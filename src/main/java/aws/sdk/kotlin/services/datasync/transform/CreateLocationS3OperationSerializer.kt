/*
 * Builds the CreateLocationS3 request as a POST to the root path, whose body is the serialized
 * input as a byte array.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.CreateLocationS3Request
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLocationS3OperationSerializer : HttpSerialize<CreateLocationS3Request> {
    override suspend fun serialize(context: ExecutionContext, input: CreateLocationS3Request): HttpRequestBuilder {
        return HttpRequestBuilder().apply {
            method = HttpMethod.POST
            url {
                path = "/"
            }
            val payload = serializeCreateLocationS3OperationBody(context, input)
            body = ByteArrayContent(payload)
            // The content type is set only for a non-empty body, and only when the header is not
            // already present, so a value set earlier is kept.
            if (body !is HttpBody.Empty) headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        }
    }
}
