/*
 * Writes the JSON body for creating an FSx for Lustre location, adding each member only when it is
 * non-null. The filesystem ARN and subdirectory are written as strings, security group ARNs as an
 * array of strings, and tags as an array of objects produced by serializeTagListEntryDocument.
 * CreateLocationFsxLustreOperationSerializer uses the resulting bytes as the request body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateLocationFsxLustreOperationBody(context: ExecutionContext, input: CreateLocationFsxLustreRequest): ByteArray {
    val serializer = JsonSerializer()
    val FSXFILESYSTEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FsxFilesystemArn"))
    val SECURITYGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupArns"))
    val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subdirectory"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FSXFILESYSTEMARN_DESCRIPTOR)
        field(SECURITYGROUPARNS_DESCRIPTOR)
        field(SUBDIRECTORY_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.fsxFilesystemArn?.let { field(FSXFILESYSTEMARN_DESCRIPTOR, it) }
        // The null test controls whether the key appears; an empty list still writes
        // SecurityGroupArns as an empty array. For example, with fsxFilesystemArn set and
        // securityGroupArns empty, the output has FsxFilesystemArn followed by an empty
        // SecurityGroupArns array.
        if (input.securityGroupArns != null) {
            listField(SECURITYGROUPARNS_DESCRIPTOR) {
                for (el0 in input.securityGroupArns) {
                    serializeString(el0)
                }
            }
        }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
        if (input.tags != null) {
            listField(TAGS_DESCRIPTOR) {
                for (el0 in input.tags) {
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeTagListEntryDocument))
                }
            }
        }
    }
    return serializer.toByteArray()
}
