/*
 * Builds the DescribeLocationFsxOntap request. The class sets the method, path and headers, and
 * the top-level function writes the JSON body holding LocationArn. serialize calls the body writer
 * and wraps its bytes as the body. Only then does it decide on Content-Type, so that decision sees
 * the final body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxOntapRequest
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

internal class DescribeLocationFsxOntapOperationSerializer : HttpSerializer.NonStreaming<DescribeLocationFsxOntapRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeLocationFsxOntapRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST

        builder.url {
            path.encoded = "/"
        }

        val payload = serializeDescribeLocationFsxOntapOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type goes only on a non-empty body and never replaces one already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeDescribeLocationFsxOntapOperationBody(
    context: ExecutionContext,
    input: DescribeLocationFsxOntapRequest,
): ByteArray {
    val serializer = JsonSerializer()
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATIONARN_DESCRIPTOR)
    }
    // The struct is opened and closed by hand here, and endStruct must come before toByteArray so
    // the bytes include the closing of the object.
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null locationArn just omits the member, and the empty object is still written.
    input.locationArn?.let { struct.field(LOCATIONARN_DESCRIPTOR, it) }
    struct.endStruct()
    return serializer.toByteArray()
}
