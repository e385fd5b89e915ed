/*
 * Encodes an untag request as a JSON object with the fields Keys and ResourceArn. It describes
 * both fields first and then writes only those that are set.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UntagResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUntagResourceOperationBody(context: ExecutionContext, input: UntagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call, and their JSON names fix the keys written in the
    // body.
    val KEYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Keys"))
    val RESOURCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYS_DESCRIPTOR)
        field(RESOURCEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null keys list leaves the Keys field out entirely, while an empty list still writes
        // the field with no elements.
        if (input.keys != null) {
            listField(KEYS_DESCRIPTOR) {
                for (el0 in input.keys) {
                    serializeString(el0)
                }
            }
        }
        // A null ARN is likewise left out rather than written as JSON null.
        input.resourceArn?.let { field(RESOURCEARN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
