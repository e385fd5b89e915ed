/*
 * Holds the two helpers used by the FSx for Lustre response deserializer. One hands error
 * responses to the shared DataSync error handler; the other reads LocationArn from a successful
 * JSON body into the response builder.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateLocationFsxLustreError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing =
    throwDataSyncError(context, call, payload)

/**
 * Fills the builder passed in rather than returning a value. The caller runs correctErrors and
 * build afterward, so this must be called before those steps.
 */
internal fun deserializeCreateLocationFsxLustreOperationBody(builder: CreateLocationFsxLustreResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATIONARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
