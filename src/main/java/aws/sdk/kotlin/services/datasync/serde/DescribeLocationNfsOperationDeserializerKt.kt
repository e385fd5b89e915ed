/*
 * Decodes DescribeLocationNfs responses along two paths. For failed calls,
 * throwDescribeLocationNfsError reads an error code and message, maps two known codes to their own
 * exception deserializers and any other code to a plain DataSyncException, attaches error metadata
 * and always throws. For successful calls, deserializeDescribeLocationNfsOperationBody streams the
 * JSON object's members into a response builder that the caller then builds.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeLocationNfsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun throwDescribeLocationNfsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Pairs the response with the payload bytes already read, and the copied call carries that
    // response to the per-code exception deserializers.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)

    // If the error body itself cannot be parsed, a DataSyncException wrapping the parse failure is
    // thrown instead, with metadata set but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = DataSyncException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Codes are matched as exact strings; an unrecognized code still yields a DataSyncException
    // carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }

    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeDescribeLocationNfsOperationBody(builder: DescribeLocationNfsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationUri"))
    val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MountOptions"))
    val ONPREMCONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("OnPremConfig"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CREATIONTIME_DESCRIPTOR)
        field(LOCATIONARN_DESCRIPTOR)
        field(LOCATIONURI_DESCRIPTOR)
        field(MOUNTOPTIONS_DESCRIPTOR)
        field(ONPREMCONFIG_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex gives each member's descriptor index in payload order and null when
        // the object ends, which breaks the loop. Members absent from OBJ_DESCRIPTOR fall to
        // skipValue, so extra fields are ignored rather than causing a failure.
        loop@ while(true) {
            when (findNextFieldIndex()) {
                // CreationTime arrives as a JSON number of seconds since the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()
                // Nested structs go to their own document deserializers, which continue reading
                // from the same deserializer.
                MOUNTOPTIONS_DESCRIPTOR.index -> builder.mountOptions = deserializeNfsMountOptionsDocument(deserializer)
                ONPREMCONFIG_DESCRIPTOR.index -> builder.onPremConfig = deserializeOnPremConfigDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
