/*
 * Turns the HTTP reply to an update of an FSx for ONTAP location into an
 * UpdateLocationFsxOntapResponse built without reading the body, or into a thrown error on a
 * failed status.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOntapResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateLocationFsxOntapOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLocationFsxOntapResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLocationFsxOntapResponse {
        if (!call.response.status.isSuccess()) throwUpdateLocationFsxOntapError(context, call, payload)
        // The payload is never read on success, so any body the service sends back is ignored.
        val builder = UpdateLocationFsxOntapResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
