/*
 * Turns the HTTP reply to a DescribeStorageSystem call into a response object. Non-success
 * statuses go to throwDescribeStorageSystemError, and otherwise any body is parsed into the
 * builder.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeStorageSystemOperationDeserializer : HttpDeserializer.NonStreaming<DescribeStorageSystemResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeStorageSystemResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeStorageSystemError(context, call, payload)
        }

        val builder = DescribeStorageSystemResponse.Builder()
        if (payload != null) {
            deserializeDescribeStorageSystemOperationBody(builder, payload)
        }
        // correctErrors runs before build whether or not a body was present.
        builder.correctErrors()
        return builder.build()
    }
}
