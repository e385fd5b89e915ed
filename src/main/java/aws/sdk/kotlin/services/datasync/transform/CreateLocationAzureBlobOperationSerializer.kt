package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.CreateLocationAzureBlobRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateLocationAzureBlobOperationSerializer : HttpSerialize<CreateLocationAzureBlobRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateLocationAzureBlobRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every request is a POST to the root path; the operation is not encoded in the URL.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeCreateLocationAzureBlobOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps a Content-Type already set on the builder, and none is added for an
        // empty body.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
