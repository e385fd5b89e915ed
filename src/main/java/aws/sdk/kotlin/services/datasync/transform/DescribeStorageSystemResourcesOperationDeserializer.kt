/*
 * Turns a DescribeStorageSystemResources HTTP response into a response object: failing statuses go
 * to the error thrower, otherwise any body fills a builder that is then completed and built.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeStorageSystemResourcesOperationDeserializer : HttpDeserialize<DescribeStorageSystemResourcesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeStorageSystemResourcesResponse {
        // The error function returns Nothing, so the builder code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) throwDescribeStorageSystemResourcesError(context, call)

        val builder = DescribeStorageSystemResourcesResponse.Builder()
        // A null body skips parsing, leaving the builder's fields unset.
        call.response.body.readAll()?.let { deserializeDescribeStorageSystemResourcesOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
