/*
 * Turns a CreateLocationSmb HTTP response into a CreateLocationSmbResponse. Non-success statuses
 * are passed to throwCreateLocationSmbError before any body is read.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationSmbResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Deserializer for AWS DataSync API CreateLocationSmb operation
 */
internal class CreateLocationSmbOperationDeserializer : HttpDeserializer.NonStreaming<CreateLocationSmbResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLocationSmbResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwCreateLocationSmbError(context, call, payload)
        }

        val builder = CreateLocationSmbResponse.Builder()
        // With a null payload no body is read, and the response is built from the builder's unset
        // state after correctErrors.
        if (payload != null) {
            deserializeCreateLocationSmbOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
