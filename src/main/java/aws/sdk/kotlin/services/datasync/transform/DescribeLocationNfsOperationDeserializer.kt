/*
 * Turns a DescribeLocationNfs HTTP call into a DescribeLocationNfsResponse, sending non-success
 * statuses to throwDescribeLocationNfsError and successful bodies to
 * deserializeDescribeLocationNfsOperationBody, which fills the builder created here.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DescribeLocationNfsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeLocationNfsOperationDeserializer : HttpDeserialize<DescribeLocationNfsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeLocationNfsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // throwDescribeLocationNfsError returns Nothing, so a failed status never reaches the
            // builder below.
            throwDescribeLocationNfsError(context, call)
        }

        val builder = DescribeLocationNfsResponse.Builder()
        // deserialize payload
        response.body.readAll()?.let { payload ->
            deserializeDescribeLocationNfsOperationBody(builder, payload)
        }
        // Runs on every successful path, even when readAll gave null and no field was set.
        builder.correctErrors()
        return builder.build()
    }
}
