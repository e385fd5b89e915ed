/*
 * Turns the HTTP result of a GenerateRecommendations call into a response object, sending failed
 * statuses to throwGenerateRecommendationsError and building an empty response on success.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.GenerateRecommendationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GenerateRecommendationsOperationDeserializer : HttpDeserialize<GenerateRecommendationsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GenerateRecommendationsResponse {
        val response = call.response
        // The error helper returns Nothing, so control reaches the builder only on a success
        // status, and the body is never read there.
        if (!response.status.isSuccess()) throwGenerateRecommendationsError(context, call)

        val builder = GenerateRecommendationsResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
