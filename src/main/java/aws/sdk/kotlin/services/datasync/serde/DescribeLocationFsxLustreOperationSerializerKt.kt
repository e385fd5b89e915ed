/*
 * Writes the DescribeLocationFsxLustre request as a JSON object whose only member is LocationArn.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxLustreRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeLocationFsxLustreOperationBody(context: ExecutionContext, input: DescribeLocationFsxLustreRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATIONARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null locationArn omits the member instead of writing JSON null, and the enclosing
        // object is still opened and closed.
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
