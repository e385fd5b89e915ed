package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.UpdateDiscoveryJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateDiscoveryJobOperationDeserializer : HttpDeserialize<UpdateDiscoveryJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): UpdateDiscoveryJobResponse {
        // Error statuses throw through throwUpdateDiscoveryJobError, which returns Nothing, so
        // building below happens only on success.
        if (!call.response.status.isSuccess()) throwUpdateDiscoveryJobError(context, call)

        // The success body is not read, and no response fields are populated from it.
        val builder = UpdateDiscoveryJobResponse.Builder()

        builder.correctErrors()

        return builder.build()
    }
}
