/*
 * Encodes a DescribeLocationEfs request as a JSON object that holds only its LocationArn, for use
 * as the request body.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeLocationEfsOperationBody(context: ExecutionContext, input: DescribeLocationEfsRequest): ByteArray {
		val serializer = JsonSerializer()
		val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))

		val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(LOCATIONARN_DESCRIPTOR)
            }
		serializer.serializeStruct(OBJ_DESCRIPTOR) {
			// A null locationArn writes no key at all, while a value of "abc" gives
			// {"LocationArn":"abc"}.
			input.locationArn?.let { field(LOCATIONARN_DESCRIPTOR, it) }
		}
		// DescribeLocationEfsOperationSerializer wraps these bytes as the request body.
		return serializer.toByteArray()
}
