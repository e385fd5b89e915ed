/*
 * Turns the HTTP reply to a CreateTask call into a CreateTaskResponse. A failed status goes to
 * throwCreateTaskError, which never returns. A successful reply has any body parsed into a
 * builder, which is then built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateTaskResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateTaskOperationDeserializer : HttpDeserializer.NonStreaming<CreateTaskResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateTaskResponse {
        if (!call.response.status.isSuccess()) throwCreateTaskError(context, call, payload)
        val builder = CreateTaskResponse.Builder()
        // A null payload skips parsing, so the response is built with nothing read from the body.
        if (payload != null) {
            deserializeCreateTaskOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
