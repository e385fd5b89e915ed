/*
 * Builds the HTTP request for GenerateRecommendations: a POST to "/" whose body is the
 * JSON-encoded request. serialize sets the method and path, then delegates body encoding to
 * serializeGenerateRecommendationsOperationBody. It adds the awsJson 1.1 content type only when a
 * body is present, and only if no Content-Type is already set. The body writer emits just the
 * request properties that are non-null.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.GenerateRecommendationsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GenerateRecommendationsOperationSerializer : HttpSerializer.NonStreaming<GenerateRecommendationsRequest> {
    override fun serialize(context: ExecutionContext, input: GenerateRecommendationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is the fixed root "/"; the request data travels in the body, not in the URL.
        builder.url { path.encoded = "/" }
        builder.body = HttpBody.fromBytes(serializeGenerateRecommendationsOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

private fun serializeGenerateRecommendationsOperationBody(context: ExecutionContext, input: GenerateRecommendationsRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISCOVERYJOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DiscoveryJobArn"))
    val RESOURCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceIds"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISCOVERYJOBARN_DESCRIPTOR)
        field(RESOURCEIDS_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)

    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each null property is skipped, so only set keys appear; with all three null the body is
        // an empty JSON object.
        input.discoveryJobArn?.let { field(DISCOVERYJOBARN_DESCRIPTOR, it) }

        // ResourceIds is written as a JSON array of strings in list order, and an empty non-null
        // list still produces an empty array.
        input.resourceIds?.let { list -> 
        listField(RESOURCEIDS_DESCRIPTOR) {
            for (el0 in list) {
                serializeString(el0)
                
            }
        }
         }

        // The enum is written as its value string rather than its Kotlin name.
        input.resourceType?.let {  field(RESOURCETYPE_DESCRIPTOR, it.value) }
    }

    // These bytes become the request body in serialize above.
    return serializer.toByteArray()
}
