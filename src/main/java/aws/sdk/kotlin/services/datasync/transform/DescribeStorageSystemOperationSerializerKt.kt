/*
 * Encodes a DescribeStorageSystemRequest as a JSON object body that holds at most the
 * StorageSystemArn field. The field and object descriptors are built again on every call.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeStorageSystemOperationBody(context: ExecutionContext, input: DescribeStorageSystemRequest): ByteArray {
    val serializer = JsonSerializer()
    val STORAGESYSTEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StorageSystemArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STORAGESYSTEMARN_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // A null ARN writes no key, so the body is then an empty JSON object. endStruct must close the
    // object before toByteArray reads the bytes.
    input.storageSystemArn?.let { struct.field(STORAGESYSTEMARN_DESCRIPTOR, it) }
    struct.endStruct()
    return serializer.toByteArray()
}
