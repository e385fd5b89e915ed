/*
 * Turns the HTTP response of a create-object-storage-location call into a
 * CreateLocationObjectStorageResponse.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationObjectStorageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateLocationObjectStorageOperationDeserializer : HttpDeserializer.NonStreaming<CreateLocationObjectStorageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLocationObjectStorageResponse {
        val response = call.response
        // A non-success status is passed to throwCreateLocationObjectStorageError before any body
        // parsing.
        if (!response.status.isSuccess()) {
            throwCreateLocationObjectStorageError(context, call, payload)
        }
        val builder = CreateLocationObjectStorageResponse.Builder()
        // A null payload leaves the builder unfilled. correctErrors still runs before build on
        // both paths.
        payload?.let { deserializeCreateLocationObjectStorageOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
