package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.StartTaskExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartTaskExecutionOperationDeserializer : HttpDeserialize<StartTaskExecutionResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): StartTaskExecutionResponse {
        val response = call.response
        
        // Any non-success status throws a typed error here, so the success body is never parsed
        // for it.
        if (!response.status.isSuccess()) throwStartTaskExecutionError(context, call)

        val builder = StartTaskExecutionResponse.Builder()
        builder.apply {
            
                // A null payload leaves the builder unset before correction and build.
                val payload = response.body.readAll()
                if (payload != null) {
                    deserializeStartTaskExecutionOperationBody(builder, payload)
                }
            
        }
        builder.correctErrors()
        return builder.build()
    }
}
