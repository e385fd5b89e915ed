/*
 * Writes an UpdateDiscoveryJobRequest as a JSON object with the collection duration and the
 * discovery job ARN, each only when set, and returns the bytes.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateDiscoveryJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateDiscoveryJobOperationBody(context: ExecutionContext, input: UpdateDiscoveryJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val COLLECTIONDURATIONMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("CollectionDurationMinutes"))
    val DISCOVERYJOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DiscoveryJobArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COLLECTIONDURATIONMINUTES_DESCRIPTOR)
        field(DISCOVERYJOBARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The duration is written as a JSON integer; 90 gives "CollectionDurationMinutes":90,
        // while null leaves the key out so the body may hold the ARN alone.
        input.collectionDurationMinutes?.let { field(COLLECTIONDURATIONMINUTES_DESCRIPTOR, it) }
        input.discoveryJobArn?.let { field(DISCOVERYJOBARN_DESCRIPTOR, it) }
    }
    // toByteArray runs after the struct is closed, so the bytes hold the whole object.
    return serializer.toByteArray()
}
