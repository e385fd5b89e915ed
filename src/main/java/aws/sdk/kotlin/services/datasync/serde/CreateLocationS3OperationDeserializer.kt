/*
 * Turns a CreateLocationS3 HTTP response into its response model. A non-success status is handed
 * to the operation's error function. Otherwise the body bytes, when present, fill a builder, which
 * is corrected and then built.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationS3Response
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateLocationS3OperationDeserializer : HttpDeserializer.NonStreaming<CreateLocationS3Response> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateLocationS3Response {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateLocationS3Error(context, call, payload)
        }
        val builder = CreateLocationS3Response.Builder()
        // A null payload skips body parsing, so the builder keeps its defaults.
        if (payload != null) {
            deserializeCreateLocationS3OperationBody(builder, payload)
        }
        // correctErrors runs on both paths, with or without a payload, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
