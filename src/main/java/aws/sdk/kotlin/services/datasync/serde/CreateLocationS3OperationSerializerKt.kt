/*
 * Encodes a CreateLocationS3Request as a JSON object for the request body. Descriptors name each
 * JSON member, and the object descriptor groups them. The struct block then writes only the fields
 * that are non-null on the input, so absent members are left out of the JSON entirely.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationS3Request
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateLocationS3OperationBody(context: ExecutionContext, input: CreateLocationS3Request): ByteArray {
    val serializer = JsonSerializer()
    val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AgentArns"))
    val S3BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BucketArn"))
    val S3CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3Config"))
    val S3STORAGECLASS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("S3StorageClass"))
    val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subdirectory"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTARNS_DESCRIPTOR)
        field(S3BUCKETARN_DESCRIPTOR)
        field(S3CONFIG_DESCRIPTOR)
        field(S3STORAGECLASS_DESCRIPTOR)
        field(SUBDIRECTORY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    // Each member is written only when its input value is non-null. A non-null but empty list
    // still writes an empty array.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.agentArns?.let {
            listField(AGENTARNS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.s3BucketArn?.let { field(S3BUCKETARN_DESCRIPTOR, it) }
        input.s3Config?.let { field(S3CONFIG_DESCRIPTOR, it, ::serializeS3ConfigDocument) }
        // The storage class enum is written as its string value, not as the Kotlin type.
        input.s3StorageClass?.let { field(S3STORAGECLASS_DESCRIPTOR, it.value) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
        input.tags?.let {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in it) {
                        // Each tag entry is wrapped so that serializeTagListEntryDocument writes
                        // it as a nested JSON object inside the Tags array.
                        serializeSdkSerializable(el0.asSdkSerializable(::serializeTagListEntryDocument))
                }
            }
        }
    }
    // The bytes are taken after the struct block closes, so the JSON object is complete.
    return serializer.toByteArray()
}
