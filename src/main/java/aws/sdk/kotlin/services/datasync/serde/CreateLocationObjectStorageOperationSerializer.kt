/*
 * Builds the HTTP request for creating an object storage location. The serializer class fixes the
 * method and path and takes its body from the body function below. It adds a JSON 1.1 content type
 * when that body is not empty. The body function gives each request member a JSON key and kind,
 * groups them into one object descriptor, and writes only the members that are set. Nested structs
 * and tag entries are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationObjectStorageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class CreateLocationObjectStorageOperationSerializer : HttpSerializer.NonStreaming<CreateLocationObjectStorageRequest> {
    override fun serialize(context: ExecutionContext, input: CreateLocationObjectStorageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every request goes to the root path, so no input member is placed in the URL and all
            // of them travel in the JSON body.
            path.encoded = "/"
        }
        builder.body = HttpBody.fromBytes(serializeCreateLocationObjectStorageOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder untouched, and an Empty body
        // gets no Content-Type at all.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}

/**
 * The descriptors are rebuilt on every call, and each JsonSerialName sets the exact key written
 * into the JSON object.
 */
internal fun serializeCreateLocationObjectStorageOperationBody(context: ExecutionContext, input: CreateLocationObjectStorageRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCESSKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessKey"))
    val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AgentArns"))
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketName"))
    val CMKSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CmkSecretConfig"))
    val CUSTOMSECRETCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CustomSecretConfig"))
    val SECRETKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretKey"))
    val SERVERCERTIFICATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Blob, JsonSerialName("ServerCertificate"))
    val SERVERHOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerHostname"))
    val SERVERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ServerPort"))
    val SERVERPROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ServerProtocol"))
    val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subdirectory"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    // The object descriptor registers all twelve field descriptors, and serializeStruct writes the
    // fields under it as one JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSKEY_DESCRIPTOR)
        field(AGENTARNS_DESCRIPTOR)
        field(BUCKETNAME_DESCRIPTOR)
        field(CMKSECRETCONFIG_DESCRIPTOR)
        field(CUSTOMSECRETCONFIG_DESCRIPTOR)
        field(SECRETKEY_DESCRIPTOR)
        field(SERVERCERTIFICATE_DESCRIPTOR)
        field(SERVERHOSTNAME_DESCRIPTOR)
        field(SERVERPORT_DESCRIPTOR)
        field(SERVERPROTOCOL_DESCRIPTOR)
        field(SUBDIRECTORY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out entirely rather than written as JSON null; with only
        // bucketName and serverHostname set, the object holds just those two keys.
        input.accessKey?.let { field(ACCESSKEY_DESCRIPTOR, it) }
        // Inside this block the shadowing `input` is the ARN list. Each element is written as a
        // string. An empty list gives an empty array, while a null list drops the key.
        input.agentArns?.let { input ->
            listField(AGENTARNS_DESCRIPTOR) {
                for (el0 in input) {
                    serializeString(el0)
                }
            }
        }
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        // Nested structs are written as JSON objects by their own document serializer functions,
        // passed here as references.
        input.cmkSecretConfig?.let { field(CMKSECRETCONFIG_DESCRIPTOR, it, ::serializeCmkSecretConfigDocument) }
        input.customSecretConfig?.let { field(CUSTOMSECRETCONFIG_DESCRIPTOR, it, ::serializeCustomSecretConfigDocument) }
        input.secretKey?.let { field(SECRETKEY_DESCRIPTOR, it) }
        input.serverCertificate?.let { field(SERVERCERTIFICATE_DESCRIPTOR, it) }
        input.serverHostname?.let { field(SERVERHOSTNAME_DESCRIPTOR, it) }
        input.serverPort?.let { field(SERVERPORT_DESCRIPTOR, it) }
        // The enum is written by its `value` string, so the JSON carries the wire value rather
        // than the Kotlin constant name.
        input.serverProtocol?.let { field(SERVERPROTOCOL_DESCRIPTOR, it.value) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
        input.tags?.let { input ->
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input) {
                    // Each tag is wrapped through asSdkSerializable with
                    // serializeTagListEntryDocument, so every list element is written as a nested
                    // object.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagListEntryDocument))
                }
            }
        }
    }

    // These bytes are what the serializer class wraps as the request body.
    return serializer.toByteArray()
}
