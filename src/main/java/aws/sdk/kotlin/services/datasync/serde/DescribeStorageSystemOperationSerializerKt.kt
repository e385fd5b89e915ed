/*
 * Encodes DescribeStorageSystemRequest as a JSON object that holds, at most, the single key
 * StorageSystemArn.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeStorageSystemOperationBody(context: ExecutionContext, input: DescribeStorageSystemRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null ARN writes no key, giving an empty object; an ARN of "x" gives
        // {"StorageSystemArn":"x"}.
        input.storageSystemArn?.let { field(STORAGESYSTEMARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

private val STORAGESYSTEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StorageSystemArn"))

/**
 * Only the one descriptor is registered, matching the single field written above.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor = SdkObjectDescriptor.build {
    field(STORAGESYSTEMARN_DESCRIPTOR)
}
