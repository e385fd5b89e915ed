/*
 * Builds the HTTP request for GenerateRecommendations: a POST to the root path whose body is the
 * serialized operation input, carried as in-memory bytes with a JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.GenerateRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GenerateRecommendationsOperationSerializer : HttpSerialize<GenerateRecommendationsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GenerateRecommendationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        // The whole body is serialized up front and wrapped as a fixed byte array.
        val payload = serializeGenerateRecommendationsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing adds this content type only when no Content-Type header is already
            // present, so a value set earlier is kept.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
