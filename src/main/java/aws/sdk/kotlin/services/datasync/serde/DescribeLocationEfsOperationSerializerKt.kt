/*
 * Encodes a DescribeLocationEfs request as a JSON object with at most one member, LocationArn, and
 * returns the bytes for the serializer class to use as the request body.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeLocationEfsOperationBody(context: ExecutionContext, input: DescribeLocationEfsRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATIONARN_DESCRIPTOR)
    }
    // The struct is opened and closed whatever the input, so a null locationArn still gives an
    // object with no members and not an empty byte array.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The field is written only when locationArn is non-null; a null value leaves it out and
        // does not write a JSON null.
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
    }.endStruct()
    return serializer.toByteArray()
}
