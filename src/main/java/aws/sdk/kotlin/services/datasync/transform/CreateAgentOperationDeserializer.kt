package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.CreateAgentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateAgentOperationDeserializer : HttpDeserialize<CreateAgentResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateAgentResponse {
        // throwCreateAgentError returns Nothing, so a non-success status never reaches the body
        // parsing below.
        if (!call.response.status.isSuccess()) throwCreateAgentError(context, call)
        val builder = CreateAgentResponse.Builder()
        val payload = call.response.body.readAll()
        // A null body leaves every field unset rather than failing.
        if (payload != null) {
            deserializeCreateAgentOperationBody(builder, payload)
        }
        // Runs after parsing so it sees whatever fields the body set.
        builder.correctErrors()
        return builder.build()
    }
}
