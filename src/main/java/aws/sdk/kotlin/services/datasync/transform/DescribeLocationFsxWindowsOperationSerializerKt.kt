/*
 * Serialises a DescribeLocationFsxWindowsRequest into the JSON body bytes used by the operation
 * serializer. Only locationArn is written, and its JSON name comes from the single descriptor
 * registered in OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxWindowsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeLocationFsxWindowsOperationBody(context: ExecutionContext, input: DescribeLocationFsxWindowsRequest): ByteArray {
    val serializer = JsonSerializer()
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null locationArn is simply omitted, so the result is a JSON object with no fields
        // rather than a null entry.
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

private val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))

/**
 * serializeStruct writes field names through this descriptor, so LocationArn must stay registered
 * here.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(LOCATIONARN_DESCRIPTOR)
}
