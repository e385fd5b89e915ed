/*
 * Turns a finished ListStorageSystems HTTP call into a response object. A non-success status goes
 * to the error path, which always throws; a success response has its optional JSON body read into
 * a builder, which is then built and returned.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListStorageSystemsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListStorageSystemsOperationDeserializer : HttpDeserializer.NonStreaming<ListStorageSystemsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListStorageSystemsResponse {
        if (!call.response.status.isSuccess()) throwListStorageSystemsError(context, call, payload)

        val builder = ListStorageSystemsResponse.Builder()
        // A missing body is not an error; the response is simply built with every field left
        // unset.
        if (payload != null) {
            deserializeListStorageSystemsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
