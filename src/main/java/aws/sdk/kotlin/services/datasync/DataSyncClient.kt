package aws.sdk.kotlin.services.datasync

import aws.sdk.kotlin.services.datasync.model.CreateLocationEfsRequest
import aws.sdk.kotlin.services.datasync.model.CreateLocationEfsResponse
import aws.sdk.kotlin.services.datasync.model.DeleteLocationRequest
import aws.sdk.kotlin.services.datasync.model.DeleteLocationResponse
import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsRequest
import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsResponse
import aws.sdk.kotlin.services.datasync.model.ListLocationsRequest
import aws.sdk.kotlin.services.datasync.model.ListLocationsResponse
import aws.sdk.kotlin.services.datasync.serde.CreateLocationEfsOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.CreateLocationEfsOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DeleteLocationOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DeleteLocationOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationEfsOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.DescribeLocationEfsOperationSerializer
import aws.sdk.kotlin.services.datasync.serde.ListLocationsOperationDeserializer
import aws.sdk.kotlin.services.datasync.serde.ListLocationsOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * Client of the service's JSON 1.1 API. Every operation posts to [endpoint] and names itself in the
 * X-Amz-Target header; a failed call throws a DataSyncException subtype.
 */
public class DataSyncClient(private val endpoint: String) {
    private val http: HttpClient = HttpClient.newHttpClient()

    public fun createLocationEfs(input: CreateLocationEfsRequest): CreateLocationEfsResponse =
        call("CreateLocationEfs", input, CreateLocationEfsOperationSerializer(), CreateLocationEfsOperationDeserializer())

    public fun describeLocationEfs(input: DescribeLocationEfsRequest): DescribeLocationEfsResponse =
        call("DescribeLocationEfs", input, DescribeLocationEfsOperationSerializer(), DescribeLocationEfsOperationDeserializer())

    public fun listLocations(input: ListLocationsRequest): ListLocationsResponse =
        call("ListLocations", input, ListLocationsOperationSerializer(), ListLocationsOperationDeserializer())

    public fun deleteLocation(input: DeleteLocationRequest): DeleteLocationResponse =
        call("DeleteLocation", input, DeleteLocationOperationSerializer(), DeleteLocationOperationDeserializer())

    private fun <I, O> call(
        operation: String,
        input: I,
        serializer: HttpSerializer.NonStreaming<I>,
        deserializer: HttpDeserializer.NonStreaming<O>,
    ): O {
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        request.headers["X-Amz-Target"] = "FmrsService.$operation"
        val sent = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, HttpRequest.BodyPublishers.ofByteArray(request.body.readAll() ?: ByteArray(0)))
            .apply { request.headers.entries().forEach { (name, value) -> header(name, value) } }
            .build()
        val received = http.send(sent, BodyHandlers.ofByteArray())
        val response = HttpResponse(HttpStatusCode(received.statusCode()), Headers(received.headers().map()), HttpBody.fromBytes(received.body()))
        return deserializer.deserialize(context, HttpCall(request, response), response.body.readAll())
    }
}
