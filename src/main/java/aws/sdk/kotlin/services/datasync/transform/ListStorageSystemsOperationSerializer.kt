package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.ListStorageSystemsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStorageSystemsOperationSerializer : HttpSerialize<ListStorageSystemsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListStorageSystemsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // Every call is a POST to "/". Requests differ only in their JSON body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeListStorageSystemsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing keeps any Content-Type that was already set, and no header is added for an
        // empty body.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
