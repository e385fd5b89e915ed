/*
 * Turns the HTTP reply to an FSx for OpenZFS location update into a response object, and passes
 * any non-success status to throwUpdateLocationFsxOpenZfsError.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOpenZfsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class UpdateLocationFsxOpenZfsOperationDeserializer : HttpDeserializer.NonStreaming<UpdateLocationFsxOpenZfsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateLocationFsxOpenZfsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // That function returns Nothing, so a failed call never reaches the builder below.
            throwUpdateLocationFsxOpenZfsError(context, call, payload)
        }

        // The payload of a successful reply is not read, and the response is built with no fields
        // set.
        val builder = UpdateLocationFsxOpenZfsResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
