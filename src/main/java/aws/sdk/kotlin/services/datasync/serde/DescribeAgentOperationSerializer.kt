/*
 * Builds the DescribeAgent HTTP request: a POST to the root path whose JSON body holds only the
 * agent ARN. The top-level function serializes that body, and the serializer class wraps it as the
 * request body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeAgentRequest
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

internal class DescribeAgentOperationSerializer : HttpSerializer.NonStreaming<DescribeAgentRequest> {
    override fun serialize(context: ExecutionContext,input: DescribeAgentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }

        builder.body = HttpBody.fromBytes(serializeDescribeAgentOperationBody(context, input))
        // Content-Type is set only for a non-empty body, and only when no value is already
        // present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializeDescribeAgentOperationBody (context: ExecutionContext, input: DescribeAgentRequest): ByteArray {
    val serializer = JsonSerializer()
    val AGENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AgentArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null agentArn writes no field, leaving an empty JSON object.
        input.agentArn?.let{agentArn -> field(AGENTARN_DESCRIPTOR, agentArn)}
    }
    // The returned bytes are the whole body; the serializer class wraps them unchanged.
    return serializer.toByteArray()
}
