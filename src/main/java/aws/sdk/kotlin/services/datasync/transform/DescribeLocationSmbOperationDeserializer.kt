package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DescribeLocationSmbResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DescribeLocationSmbOperationDeserializer : HttpDeserialize<DescribeLocationSmbResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeLocationSmbResponse {
        val response = call.response
        // throwDescribeLocationSmbError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) {
            throwDescribeLocationSmbError(context, call)
        }
        val builder = DescribeLocationSmbResponse.Builder()
        
        val payload = response.body.readAll()
        // With no body read, the builder stays empty but still goes through correctErrors and
        // build.
        if (payload != null) {
            deserializeDescribeLocationSmbOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
