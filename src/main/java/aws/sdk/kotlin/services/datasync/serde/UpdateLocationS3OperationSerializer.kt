/*
 * Builds the HTTP request for UpdateLocationS3, a POST to the root path whose body is the JSON
 * object made by serializeUpdateLocationS3OperationBody. The class sets the method and path, then
 * calls the body function and attaches its bytes, so the request framing and the JSON content are
 * built in separate steps.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationS3Request
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal class UpdateLocationS3OperationSerializer : HttpSerializer.NonStreaming<UpdateLocationS3Request> {
    override fun serialize(context: ExecutionContext, input: UpdateLocationS3Request): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeUpdateLocationS3OperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a body that is not HttpBody.Empty, and setMissing keeps
        // any value already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
    
}

internal fun serializeUpdateLocationS3OperationBody(context: ExecutionContext, input: UpdateLocationS3Request): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with a value kind. OBJ_DESCRIPTOR groups the four so that
    // serializeStruct knows the object's members.
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val S3CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Config"))
    val S3STORAGECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("S3StorageClass"))
    val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subdirectory"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATIONARN_DESCRIPTOR)
        field(S3CONFIG_DESCRIPTOR)
        field(S3STORAGECLASS_DESCRIPTOR)
        field(SUBDIRECTORY_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped, so their keys are left out instead of being written as null.
        // s3Config is written as a nested object by serializeS3ConfigDocument, and the storage
        // class enum is written as its value string.
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
        input.s3Config?.let { this.field(S3CONFIG_DESCRIPTOR, it, ::serializeS3ConfigDocument) }
        input.s3StorageClass?.let { field(S3STORAGECLASS_DESCRIPTOR, it.value) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
    }
    
    return serializer.toByteArray()
}
