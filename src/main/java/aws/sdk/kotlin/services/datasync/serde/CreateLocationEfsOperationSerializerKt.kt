/*
 * Writes a CreateLocationEfs request as one JSON object. Each field descriptor pairs a serial kind
 * with its JSON key, and the object descriptor registers them all. Inside serializeStruct, each
 * non-null input property is written under its key, while null ones are left out. The nested
 * Ec2Config and each Tags entry are written by their own document serializers.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationEfsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateLocationEfsOperationBody(context: ExecutionContext, input: CreateLocationEfsRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACCESSPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessPointArn"))
    val EC2CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Ec2Config"))
    val EFSFILESYSTEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EfsFilesystemArn"))
    val FILESYSTEMACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileSystemAccessRoleArn"))
    val INTRANSITENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InTransitEncryption"))
    val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subdirectory"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSPOINTARN_DESCRIPTOR)
        field(EC2CONFIG_DESCRIPTOR)
        field(EFSFILESYSTEMARN_DESCRIPTOR)
        field(FILESYSTEMACCESSROLEARN_DESCRIPTOR)
        field(INTRANSITENCRYPTION_DESCRIPTOR)
        field(SUBDIRECTORY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Optional strings are written only when set, so a null accessPointArn leaves no key at
        // all rather than a JSON null.
        input.accessPointArn?.let { field(ACCESSPOINTARN_DESCRIPTOR, it) }
        input.ec2Config?.let { field(EC2CONFIG_DESCRIPTOR, it, ::serializeEc2ConfigDocument) }
        input.efsFilesystemArn?.let { field(EFSFILESYSTEMARN_DESCRIPTOR, it) }
        input.fileSystemAccessRoleArn?.let { field(FILESYSTEMACCESSROLEARN_DESCRIPTOR, it) }
        // The enum is written as its string value.
        input.inTransitEncryption?.let { field(INTRANSITENCRYPTION_DESCRIPTOR, it.value) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
        // Tags goes through listField rather than let, so a non-null list is always written as an
        // array: an empty list gives "Tags": [] and two tags give an array of two objects.
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagListEntryDocument))
                }
            }
        }
    }
    // These bytes become the request body; an input with every field null still yields an empty
    // object, {}.
    return serializer.toByteArray()
}
