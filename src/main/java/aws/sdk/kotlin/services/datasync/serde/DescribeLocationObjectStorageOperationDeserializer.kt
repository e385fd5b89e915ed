/*
 * Converts a finished DescribeLocationObjectStorage HTTP call into its response model. A
 * non-success status is diverted to throwDescribeLocationObjectStorageError before any parsing
 * happens.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationObjectStorageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeLocationObjectStorageOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationObjectStorageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationObjectStorageResponse {
        if (!call.response.status.isSuccess()) throwDescribeLocationObjectStorageError(context, call, payload)

        val builder = DescribeLocationObjectStorageResponse.Builder()
        // A null payload skips body parsing, so the builder's fields stay unset when correctErrors
        // and build run.
        payload?.let { deserializeDescribeLocationObjectStorageOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
