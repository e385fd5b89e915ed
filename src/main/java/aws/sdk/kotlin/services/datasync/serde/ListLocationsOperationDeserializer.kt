/*
 * Turns a ListLocations HTTP call into a ListLocationsResponse. It throws on a non-success status
 * and otherwise fills a builder from the JSON body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ListLocationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListLocationsOperationDeserializer : HttpDeserializer.NonStreaming<ListLocationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListLocationsResponse {
        // throwListLocationsError returns Nothing, so no line below runs after a failed status.
        if (!call.response.status.isSuccess()) throwListLocationsError(context, call, payload)

        val builder = ListLocationsResponse.Builder()

        // With a null payload, the builder reaches correctErrors and build with no fields set from
        // the body.
        if (payload != null) {
            deserializeListLocationsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
