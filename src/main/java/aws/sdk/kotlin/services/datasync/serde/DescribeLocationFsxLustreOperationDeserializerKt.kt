/*
 * Reads the JSON body of a successful DescribeLocationFsxLustre response into its builder, and
 * sends failed responses to the service-wide error path. The body is read as one object. Its known
 * members are matched by descriptor index and written to the builder, and unknown members are
 * skipped.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxLustreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Every status outside success comes here, and the shared thrower picks the exception type from
 * the parsed error code.
 */
internal fun throwDescribeLocationFsxLustreError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDataSyncError(context, call, payload)

internal fun deserializeDescribeLocationFsxLustreOperationBody(builder: DescribeLocationFsxLustreResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationUri"))
    val SECURITYGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupArns"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(LOCATIONARN_DESCRIPTOR)
        field(LOCATIONURI_DESCRIPTOR)
        field(SECURITYGROUPARNS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the descriptor index of the next recognised member, or null
        // once the object ends, so members may arrive in any order.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()
                // Null elements are consumed and dropped, so ["a", null, "b"] yields a two-element
                // list.
                SECURITYGROUPARNS_DESCRIPTOR.index -> builder.securityGroupArns = deserializer.deserializeList(SECURITYGROUPARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (nextHasValue()) col0.add(deserializeString()) else deserializeNull()
                    }
                    col0
                }
                // The end of the object stops the loop, and any member with no descriptor is
                // skipped whole, nested values included.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
