/*
 * Encodes a DeleteLocationRequest as a JSON object that holds at most one member, LocationArn. The
 * field descriptor is shared with the object descriptor that the serializer opens.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DeleteLocationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDeleteLocationOperationBody(context: ExecutionContext, input: DeleteLocationRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null locationArn is omitted and gives {}. For example, locationArn "a" gives
        // {"LocationArn":"a"}.
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}

/**
 * JsonSerialName fixes the key written in the JSON, separate from the Kotlin property name.
 */
private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(LOCATIONARN_DESCRIPTOR)
}
