/*
 * Turns a DescribeLocationEfs HTTP response into either a thrown DataSync exception or a filled
 * response builder. The error function parses an error code and message from the response headers
 * and payload, maps the two known codes to their own exception deserializers, falls back to a base
 * DataSyncException for any other code, attaches error metadata and throws. The body function
 * walks a JSON object field by field, dispatching on each field descriptor's index into the
 * matching builder property and skipping fields it does not know. Both functions work on a payload
 * the caller has already read into a byte array.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsResponse
import aws.sdk.kotlin.services.datasync.model.EfsInTransitEncryption
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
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

/**
 * Declared to return Nothing: each path through the body ends in a throw.
 */
internal fun throwDescribeLocationEfsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries the buffered payload, so the per-code deserializers and the metadata
    // step see the same bytes that were parsed here.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error code cannot be parsed, the thrown exception keeps the parse failure as its
    // cause and gets metadata with no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseError = DataSyncException("Failed to parse response as 'awsJson1_1' error", ex)
        setAseErrorMetadata(baseError, wrappedCall.response, null)
        throw baseError
    }

    // Matching is on the exact code string, so a code such as "ThrottlingException" falls to the
    // else branch and yields a plain DataSyncException that keeps only the parsed message.
    val exception = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> DataSyncException(errorDetails.message)
    }

    // Metadata is set on every exception from the when, including the fallback, before it is
    // thrown.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}

/**
 * Fields missing from the payload leave their builder properties unchanged; values are assigned
 * only for fields found.
 */
internal fun deserializeDescribeLocationEfsOperationBody(builder: DescribeLocationEfsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Descriptors are rebuilt on each call, and registering them in OBJ_DESCRIPTOR gives each one
    // the index that the when below matches.
    val ACCESSPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessPointArn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val EC2CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Ec2Config"))
    val FILESYSTEMACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileSystemAccessRoleArn"))
    val INTRANSITENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InTransitEncryption"))
    val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
    val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationUri"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSPOINTARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(EC2CONFIG_DESCRIPTOR)
        field(FILESYSTEMACCESSROLEARN_DESCRIPTOR)
        field(INTRANSITENCRYPTION_DESCRIPTOR)
        field(LOCATIONARN_DESCRIPTOR)
        field(LOCATIONURI_DESCRIPTOR)
    }
    // findNextFieldIndex returns null once the object has no more fields; unknown names go to
    // skipValue so that parsing can continue past them.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCESSPOINTARN_DESCRIPTOR.index -> builder.accessPointArn = deserializeString()
                // CreationTime is read as a numeric epoch-seconds value, so a value of 0 maps to
                // the Unix epoch.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested Ec2Config struct is read with the same deserializer, which continues
                // from the current position.
                EC2CONFIG_DESCRIPTOR.index -> builder.ec2Config = deserializeEc2ConfigDocument(deserializer)
                FILESYSTEMACCESSROLEARN_DESCRIPTOR.index -> builder.fileSystemAccessRoleArn = deserializeString()
                // The enum arrives as a string and is converted with
                // EfsInTransitEncryption.fromValue.
                INTRANSITENCRYPTION_DESCRIPTOR.index -> builder.inTransitEncryption = EfsInTransitEncryption.fromValue(deserializeString())
                LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
                LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
