/*
 * Builds the HTTP request for ListTasks as a POST to the root path, with a JSON body produced by
 * serializeListTasksOperationBody.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListTasksRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTasksOperationSerializer : HttpSerializer.NonStreaming<ListTasksRequest> {
    override fun serialize(context: ExecutionContext, input: ListTasksRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/"
        builder.body = serializeListTasksOperationBody(context, input).let { HttpBody.fromBytes(it) }
        // Content-Type is added only for a non-empty body, and only when no header of that name is
        // already set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
