/*
 * Encodes a CreateLocationNfsRequest as a JSON object and returns its bytes to the request
 * serializer. Each field descriptor pairs a request property with its JSON key and kind, and the
 * object descriptor registers them. serializeStruct then writes each property that is present.
 * Nested structures and tag entries are handed to their own document serializers.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationNfsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateLocationNfsOperationBody(context: ExecutionContext, input: CreateLocationNfsRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call. The JSON names are the wire keys, so renaming one
    // changes the body that is sent.
    val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MountOptions"))
    val ONPREMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OnPremConfig"))
    val SERVERHOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerHostname"))
    val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subdirectory"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MOUNTOPTIONS_DESCRIPTOR)
        field(ONPREMCONFIG_DESCRIPTOR)
        field(SERVERHOSTNAME_DESCRIPTOR)
        field(SUBDIRECTORY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, so an unset field is left out of the JSON rather than
        // written as null.
        input.mountOptions?.let { field(MOUNTOPTIONS_DESCRIPTOR, it, ::serializeNfsMountOptionsDocument) }
        input.onPremConfig?.let { field(ONPREMCONFIG_DESCRIPTOR, it, ::serializeOnPremConfigDocument) }
        input.serverHostname?.let { field(SERVERHOSTNAME_DESCRIPTOR, it) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
        // Each tag is wrapped with asSdkSerializable so that serializeTagListEntryDocument writes
        // it as one array element, in list order.
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagListEntryDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
