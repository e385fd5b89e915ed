/*
 * Builds the JSON request body for the DescribeLocationHdfs operation and returns the serializer's
 * bytes. The body is a single object whose only possible member is LocationArn, and the field
 * descriptors are rebuilt on every call.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationHdfsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeLocationHdfsOperationBody(context: ExecutionContext, input: DescribeLocationHdfsRequest): kotlin.ByteArray {
    val serializer = JsonSerializer()

    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATIONARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null locationArn writes nothing, so the body is the empty object {}; a value such as
        // "arn:a" yields {"LocationArn":"arn:a"}.
        input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
