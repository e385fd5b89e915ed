/*
 * Turns a finished HTTP call for the Azure Blob location operation into a
 * CreateLocationAzureBlobResponse. A non-success status goes to throwCreateLocationAzureBlobError,
 * which never returns, so body parsing runs only on success.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationAzureBlobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateLocationAzureBlobOperationDeserializer : HttpDeserializer.NonStreaming<CreateLocationAzureBlobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLocationAzureBlobResponse {
        if (!call.response.status.isSuccess()) throwCreateLocationAzureBlobError(context, call, payload)
        val builder = CreateLocationAzureBlobResponse.Builder()
        if (payload != null) {
            deserializeCreateLocationAzureBlobOperationBody(builder, payload)
        }
        // Runs after any body fields are read and before build, even when the payload is null.
        builder.correctErrors()
        return builder.build()
    }
}
