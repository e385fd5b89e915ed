package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.ListLocationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

class ListLocationsOperationSerializer : HttpSerialize<ListLocationsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListLocationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeListLocationsOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // The body is always ByteArrayContent here, so Content-Type gets set. setMissing keeps any
        // value the caller already placed.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeListLocationsOperationBody(context: ExecutionContext, input: ListLocationsRequest): ByteArray {
    val serializer = JsonSerializer()
    val filtersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Filters"))
    val maxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MaxResults"))
    val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val descriptor = SdkObjectDescriptor.build {
        field(filtersDescriptor)
        field(maxResultsDescriptor)
        field(nextTokenDescriptor)
        
    }
    
    serializer.serializeStruct(descriptor) {
        // A null filters list omits "Filters" entirely. An empty list still writes "Filters": [].
        input.filters?.let { it0 ->
            listField(filtersDescriptor) {
                for (el0 in it0) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeLocationFilterDocument))
                }
            }
        }
        // Null maxResults and nextToken are left out rather than sent as JSON null, so a request
        // with nothing set serializes to {}.
        if (input.maxResults != null) {
            field(maxResultsDescriptor, input.maxResults)
        }
        if (input.nextToken != null) {
            field(nextTokenDescriptor, input.nextToken)
        }
        
    }
    return serializer.toByteArray()
}
