/*
 * Encodes a DescribeDiscoveryJobRequest as a one-field JSON object and returns its bytes.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeDiscoveryJobRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeDescribeDiscoveryJobOperationBody(context: ExecutionContext, input: DescribeDiscoveryJobRequest): ByteArray {
    val serializer = JsonSerializer()
    val DISCOVERYJOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DiscoveryJobArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISCOVERYJOBARN_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null discoveryJobArn leaves the key out entirely, so the output is the empty
            // object {} rather than a JSON null value.
            input.`discoveryJobArn`?.let { field(DISCOVERYJOBARN_DESCRIPTOR, it) }
        }
        .endStruct()


    // The bytes are read only after endStruct has closed the object.
    return serializer.toByteArray()
}
