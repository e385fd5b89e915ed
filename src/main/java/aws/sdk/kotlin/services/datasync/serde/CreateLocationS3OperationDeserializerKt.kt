/*
 * Reads a CreateLocationS3 JSON response body into the response builder, and turns a failed
 * response into a thrown exception. On the error path, the code and message come from the headers
 * and payload. The code then picks an exception type, and error metadata is attached before the
 * throw.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CreateLocationS3Response
import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCreateLocationS3OperationBody(builder: CreateLocationS3Response.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATIONARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are read in wire order until the index is null at the end of the object. Any
            // field other than LocationArn is skipped, so extra members do not fail the parse.
            when (findNextFieldIndex()) {
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}

internal fun throwCreateLocationS3Error(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val responseWithPayload = call.response.withPayload(payload)
    // The copied call carries the payload that was already read, so the per-code deserializers and
    // the metadata can use it.
    val callWithPayload = call.copy(response = responseWithPayload)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataSyncException(
            "Failed to parse response as 'awsJson1_1' error",
            ex,
        ).also {
            // The error details are null here because parsing them is what failed.
            setAseErrorMetadata(it, callWithPayload.response, null)
        }
    }

    val ex = when {
        // Codes are matched as exact strings. Any other code, or a missing one, yields a plain
        // DataSyncException with the parsed message.
        errorDetails.code == "InternalException" -> InternalExceptionDeserializer().deserialize(context, callWithPayload, payload)
        errorDetails.code == "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, callWithPayload, payload)
        else -> DataSyncException(errorDetails.message)
    }
    // The metadata is set on every exception chosen above, including the per-code ones, and uses
    // the parsed error details.
    setAseErrorMetadata(ex, responseWithPayload, errorDetails)
    throw ex
}
