package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxOntapRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Builds the JSON body with LocationArn as its only field. A null locationArn is left out, so the
 * body is then an empty object.
 */
internal fun serializeDescribeLocationFsxOntapOperationBody(
    context: ExecutionContext,
    input: DescribeLocationFsxOntapRequest,
): ByteArray {
    val serializer = JsonSerializer()
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATIONARN_DESCRIPTOR)
    }
    val struct = serializer.beginStruct(OBJ_DESCRIPTOR)
    // Null ARNs are left out rather than written as JSON null.
    input.locationArn?.let { struct.field(LOCATIONARN_DESCRIPTOR, it) }
    struct.endStruct()
    return serializer.toByteArray()
}
