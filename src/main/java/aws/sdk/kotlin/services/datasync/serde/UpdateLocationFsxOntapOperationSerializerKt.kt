/*
 * Writes an UpdateLocationFsxOntapRequest as a JSON object with the keys LocationArn, Protocol and
 * Subdirectory, and returns the bytes that the operation serializer puts in the request body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOntapRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeUpdateLocationFsxOntapOperationBody(context: ExecutionContext, input: UpdateLocationFsxOntapRequest): ByteArray {
    val serializer = JsonSerializer()

    // Descriptors are rebuilt on each call, and their JSON names are the wire keys, so renaming a
    // Kotlin property does not change the output.
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val PROTOCOL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Protocol"))
    val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subdirectory"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATIONARN_DESCRIPTOR)
        field(PROTOCOL_DESCRIPTOR)
        field(SUBDIRECTORY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, not written as null, so a request with only locationArn =
        // "a" yields {"LocationArn":"a"}.
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
        // Protocol is a nested object whose contents come from serializeFsxUpdateProtocolDocument.
        input.protocol?.let { field(PROTOCOL_DESCRIPTOR, it, ::serializeFsxUpdateProtocolDocument) }
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
