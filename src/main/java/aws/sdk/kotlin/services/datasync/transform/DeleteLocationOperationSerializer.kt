/*
 * Builds the HTTP request for DeleteLocation. The request is a POST to path "/", and its JSON body
 * comes from serializeDeleteLocationOperationBody.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DeleteLocationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteLocationOperationSerializer : HttpSerialize<DeleteLocationRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteLocationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // Even when no field is set, the body is a serialized JSON struct rather than an empty
        // body.
        builder.body = ByteArrayContent(serializeDeleteLocationOperationBody(context, input))
        // setMissing leaves any Content-Type that is already set untouched, and adds the JSON 1.1
        // type only when none is present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
