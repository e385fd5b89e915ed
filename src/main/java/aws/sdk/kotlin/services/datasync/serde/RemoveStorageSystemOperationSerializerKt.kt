/*
 * Writes the RemoveStorageSystem request body as a JSON object whose only possible member is
 * StorageSystemArn, then returns the serialized bytes.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.RemoveStorageSystemRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeRemoveStorageSystemOperationBody(context: ExecutionContext, input: RemoveStorageSystemRequest): ByteArray {
    val serializer = JsonSerializer()

        run {
            // The descriptors are rebuilt on every call. The JsonSerialName, not the Kotlin
            // property name, sets the key written.
            val STORAGESYSTEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StorageSystemArn"))
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(STORAGESYSTEMARN_DESCRIPTOR)
            }
            serializer.serializeStruct(OBJ_DESCRIPTOR) {
                // A null ARN leaves the key out, so the body is then an empty object {}.
                input.storageSystemArn?.let { field(STORAGESYSTEMARN_DESCRIPTOR, it) }
            }
        }
    
    return serializer.toByteArray()
}
