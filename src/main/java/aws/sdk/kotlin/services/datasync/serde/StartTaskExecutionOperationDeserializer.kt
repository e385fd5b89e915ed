/*
 * Turns the HTTP reply to the start-task-execution call into a response object. A non-success
 * status goes to the error path, which always throws. A success has its body parsed into a
 * builder, which is then built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.StartTaskExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartTaskExecutionOperationDeserializer : HttpDeserializer.NonStreaming<StartTaskExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartTaskExecutionResponse {
        val response = call.response
        
        // throwStartTaskExecutionError returns Nothing, so everything below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwStartTaskExecutionError(context, call, payload)

        val builder = StartTaskExecutionResponse.Builder()
        builder.apply {
            
                // A null payload leaves the builder unset, and correctErrors still runs before
                // build.
                if (payload != null) {
                    deserializeStartTaskExecutionOperationBody(builder, payload)
                }
            
        }
        builder.correctErrors()
        return builder.build()
    }
}
