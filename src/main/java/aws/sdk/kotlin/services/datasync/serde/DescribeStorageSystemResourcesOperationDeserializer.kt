/*
 * Converts a DescribeStorageSystemResources HTTP response into its response model. A non-success
 * status goes to the error thrower, which never returns. A success fills a fresh builder from the
 * body when there is one.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourcesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeStorageSystemResourcesOperationDeserializer : HttpDeserializer.NonStreaming<DescribeStorageSystemResourcesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStorageSystemResourcesResponse  {
        if (!call.response.status.isSuccess()) {
            throwDescribeStorageSystemResourcesError(context, call, payload)
        }

        val builder = DescribeStorageSystemResourcesResponse.Builder()

        // A null payload leaves the builder empty, and correctErrors then runs before build in
        // both cases.
        if (payload != null) {
            deserializeDescribeStorageSystemResourcesOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
