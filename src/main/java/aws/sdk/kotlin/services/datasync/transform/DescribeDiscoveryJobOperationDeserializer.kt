/*
 * Converts the HTTP reply of a DescribeDiscoveryJob call into a DescribeDiscoveryJobResponse.
 * Non-success statuses go to the error handler, and otherwise the whole body is read and parsed
 * into a builder, which is then built.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DescribeDiscoveryJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class DescribeDiscoveryJobOperationDeserializer : HttpDeserialize<DescribeDiscoveryJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeDiscoveryJobResponse {
        val response = call.response
        // The status is checked before the body is read, so error replies are never parsed as a
        // normal response.
        if (!response.status.isSuccess()) {
            throwDescribeDiscoveryJobError(context, call)
        }

        val builder = DescribeDiscoveryJobResponse.Builder()

        val payload = response.body.readAll()
        // A null body skips parsing, so the response is built from an unfilled builder.
        if (payload != null) {
            deserializeDescribeDiscoveryJobOperationBody(builder, payload)
        }

        return builder.build()
    }
}
