/*
 * Converts an UpdateStorageSystem HTTP reply into a response object: a success status yields a
 * response built without reading the payload, and any other status is sent down the error path.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateStorageSystemResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateStorageSystemOperationDeserializer : HttpDeserializer.NonStreaming<UpdateStorageSystemResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateStorageSystemResponse {
        val response = call.response
        // The error function's return type is Nothing, so the lines below run only for success
        // statuses.
        if (!response.status.isSuccess()) throwUpdateStorageSystemError(context, call, payload)
        val builder = UpdateStorageSystemResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
