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
        // Every operation is POSTed to the root path; the operation is chosen elsewhere in the
        // request, not by the URL.
        builder.method = HttpMethod.POST
        builder.url { path.encoded = "/" }
        builder.body = HttpBody.fromBytes(serializeGenerateRecommendationsOperationBody(context, input))
        // setMissing keeps any Content-Type already set; the header is only added when a body
        // exists.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

/**
 * Builds the JSON body; each null member is omitted rather than written as null.
 */
private fun serializeGenerateRecommendationsOperationBody(context: ExecutionContext, input: GenerateRecommendationsRequest): ByteArray {
    val serializer = JsonSerializer()
    val GENERATERECOMMENDATIONSREQUESTDOCUMENTDISCOVERYJOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DiscoveryJobArn"))
    val GENERATERECOMMENDATIONSREQUESTDOCUMENTRESOURCEIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ResourceIds"))
    val GENERATERECOMMENDATIONSREQUESTDOCUMENTRESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ResourceType"))
    val GENERATERECOMMENDATIONSREQUESTDOCUMENT_DESCRIPTOR = SdkObjectDescriptor.build {
        field(GENERATERECOMMENDATIONSREQUESTDOCUMENTDISCOVERYJOBARN_DESCRIPTOR)
        field(GENERATERECOMMENDATIONSREQUESTDOCUMENTRESOURCEIDS_DESCRIPTOR)
        field(GENERATERECOMMENDATIONSREQUESTDOCUMENTRESOURCETYPE_DESCRIPTOR)

    }
    serializer.serializeStruct(GENERATERECOMMENDATIONSREQUESTDOCUMENT_DESCRIPTOR) {
        input.discoveryJobArn?.let { field(GENERATERECOMMENDATIONSREQUESTDOCUMENTDISCOVERYJOBARN_DESCRIPTOR, it) }

        // A null list omits the key, but an empty list is still written as an empty JSON array.
        input.resourceIds?.let { list -> 
        listField(GENERATERECOMMENDATIONSREQUESTDOCUMENTRESOURCEIDS_DESCRIPTOR) {
            for (el0 in list) {
                serializeString(el0)
                
            }
        }
         }

        // The enum is written by its wire string value, not its Kotlin name.
        input.resourceType?.let {  field(GENERATERECOMMENDATIONSREQUESTDOCUMENTRESOURCETYPE_DESCRIPTOR, it.value) }
    }

    return serializer.toByteArray()
}
