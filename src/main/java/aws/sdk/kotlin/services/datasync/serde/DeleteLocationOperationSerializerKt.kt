/*
 * Encodes a DeleteLocationRequest as a JSON object. The field descriptors are built on each call,
 * serializeStruct writes the members, and toByteArray returns the finished bytes.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DeleteLocationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteLocationOperationBody(
    context: ExecutionContext,
    input: DeleteLocationRequest
): ByteArray {
    val serializer = JsonSerializer()
    // The JSON key is spelled exactly "LocationArn", independent of the Kotlin property name.
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATIONARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null locationArn is skipped entirely, so the object is written with no LocationArn key
        // rather than a JSON null.
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
