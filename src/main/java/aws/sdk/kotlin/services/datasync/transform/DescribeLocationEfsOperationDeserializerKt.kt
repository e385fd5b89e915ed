/*
 * Turns DescribeLocationEfs HTTP responses into results. A failed call is read for its error code
 * and rethrown as a typed DataSync exception. A successful JSON body is walked field by field into
 * a response builder. The error path reads the body once and rebuilds the call around those bytes,
 * so the error-code parser and the per-exception deserializers can each read it. The body path
 * pairs one field descriptor per JSON name with a loop that dispatches on the matched descriptor
 * index.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsResponse
import aws.sdk.kotlin.services.datasync.model.EfsInTransitEncryption
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Declared to return Nothing because every branch ends in a throw, so the caller always gets an
 * exception and never a value.
 */
internal suspend fun throwDescribeLocationEfsError(context: ExecutionContext, call: HttpCall): Nothing {
    // Reading the body drains the stream, so every later step works from payload or from the
    // rebuilt call.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
      RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = DataSyncException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
     // Dispatch uses the exact code string. Any code not listed falls to the generic
     // DataSyncException, which carries the parsed message.
     when (errorDetails.code) {
        "InternalException" -> {
             // The deserializer is given wrappedCall because the original body stream is already
             // consumed.
             val ex = InternalExceptionDeserializer().deserialize(context, wrappedCall)
             ex.setAseErrorMetadata(wrappedResponse, errorDetails)
             throw ex
        }
        "InvalidRequestException" -> {
             val ex = InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
             ex.setAseErrorMetadata(wrappedResponse, errorDetails)
             throw ex
        }
        else -> {
             val ex = DataSyncException(errorDetails.message)
             ex.setAseErrorMetadata(wrappedResponse, errorDetails)
             throw ex
        }
    }
}

internal fun deserializeDescribeLocationEfsOperationBody(builder: DescribeLocationEfsResponse.Builder, payload: ByteArray) {
		val deserializer = JsonDeserializer(payload)
		val ACCESSPOINTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("AccessPointArn"))
		val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
		val EC2CONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Ec2Config"))
		val FILESYSTEMACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("FileSystemAccessRoleArn"))
		val INTRANSITENCRYPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("InTransitEncryption"))
		val LOCATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationArn"))
		val LOCATIONURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("LocationUri"))

    // Registering the seven fields lets findNextFieldIndex map each known JSON key to one of their
    // indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(ACCESSPOINTARN_DESCRIPTOR)
                field(CREATIONTIME_DESCRIPTOR)
                field(EC2CONFIG_DESCRIPTOR)
                field(FILESYSTEMACCESSROLEARN_DESCRIPTOR)
                field(INTRANSITENCRYPTION_DESCRIPTOR)
                field(LOCATIONARN_DESCRIPTOR)
                field(LOCATIONURI_DESCRIPTOR)
    }
		
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
			// The loop runs until findNextFieldIndex returns null at the end of the object, and
			// unknown keys are skipped. For example, {"LocationArn":"a","Extra":1} sets only
			// locationArn, and fields missing from the body leave the builder unchanged.
			loop@ while (true) {
				when (findNextFieldIndex()) {
					ACCESSPOINTARN_DESCRIPTOR.index -> builder.accessPointArn = deserializeString()
					// CreationTime is read as a string and handed to Instant.fromEpochSeconds.
					CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeString().let { Instant.fromEpochSeconds(it) }
					// The nested Ec2Config object is read by a separate function on the same
					// deserializer, so it consumes that object in place before the loop goes on.
					EC2CONFIG_DESCRIPTOR.index -> builder.ec2Config = deserializeEc2ConfigDocument(deserializer)
					FILESYSTEMACCESSROLEARN_DESCRIPTOR.index -> builder.fileSystemAccessRoleArn = deserializeString()
					INTRANSITENCRYPTION_DESCRIPTOR.index -> builder.inTransitEncryption = deserializeString().let { EfsInTransitEncryption.fromValue(it) }
					LOCATIONARN_DESCRIPTOR.index -> builder.locationArn = deserializeString()
					LOCATIONURI_DESCRIPTOR.index -> builder.locationUri = deserializeString()
					null -> break@loop
					else -> skipValue()
				}
			}
		}
}
