/*
 * Turns the HTTP reply of a DataSync FSx OpenZFS location lookup into a response object;
 * non-success statuses go to the error thrower, otherwise the JSON body fills a builder.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxOpenZfsResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeLocationFsxOpenZfsOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationFsxOpenZfsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationFsxOpenZfsResponse {
        // The error thrower returns Nothing, so a failed call never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwDescribeLocationFsxOpenZfsError(context, call, payload)
        }

        val builder = DescribeLocationFsxOpenZfsResponse.Builder()

        // With a null payload no field is set, but correctErrors and build still run.
        payload?.let { deserializeDescribeLocationFsxOpenZfsOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
