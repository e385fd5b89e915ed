/*
 * Turns the HTTP response of a CreateAgent call into a CreateAgentResponse. A non-success status
 * goes to throwCreateAgentError, which throws instead of returning. Otherwise the body is read
 * into a builder, which is then finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateAgentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateAgentOperationDeserializer : HttpDeserializer.NonStreaming<CreateAgentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateAgentResponse {
        // throwCreateAgentError returns Nothing, so nothing below this line runs for an error
        // status.
        if (!call.response.status.isSuccess()) throwCreateAgentError(context, call, payload)
        val builder = CreateAgentResponse.Builder()
        // With a null payload, no body fields are read, and the response is built from the empty
        // builder.
        if (payload != null) {
            deserializeCreateAgentOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
