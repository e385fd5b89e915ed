/*
 * Converts a DescribeLocationSmb HTTP result into a response object. An unsuccessful status goes
 * to the error path first; otherwise an empty builder is filled from the JSON body when one
 * exists, corrected, and built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationSmbResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeLocationSmbOperationDeserializer : HttpDeserializer.NonStreaming<DescribeLocationSmbResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeLocationSmbResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDescribeLocationSmbError(context, call, payload)
        }
        val builder = DescribeLocationSmbResponse.Builder()
        
        // A null payload skips parsing, so the builder reaches correctErrors with no fields set
        // from the body.
        if (payload != null) {
            deserializeDescribeLocationSmbOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
