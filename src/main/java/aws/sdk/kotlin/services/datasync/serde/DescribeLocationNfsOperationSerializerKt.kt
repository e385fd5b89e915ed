/*
 * Builds the JSON body for DescribeLocationNfs: a single object whose only possible member is
 * LocationArn, returned as the serializer's bytes.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationNfsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeLocationNfsOperationBody(context: ExecutionContext, input: DescribeLocationNfsRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are created anew on each call, and "LocationArn" is the key written into the
    // JSON.
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATIONARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When locationArn is null nothing is written, leaving {}; otherwise a value such as
        // "arn:b" gives {"LocationArn":"arn:b"}.
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
