/*
 * Turns a ListLocations HTTP response into either a thrown DataSync exception or a filled
 * ListLocationsResponse builder. On the error path, the body is read once and parsed for an error
 * code and message. The code selects a matching exception deserializer, and error metadata is
 * attached before the throw. On the success path, the JSON object's fields are streamed into the
 * builder as locations and a next token.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.ListLocationsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwListLocationsError(context: ExecutionContext, call: HttpCall) {
    // The body stream is consumed here, so a copy of the response carrying the buffered payload is
    // made for the exception deserializers to read again.
    val payload = call.response.body.readAll()
    val payloadResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = payloadResponse)
    // A body that cannot be parsed as an error document still becomes a DataSyncException, with
    // the raw response metadata but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw DataSyncException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, payloadResponse, null)
        }
    }
    // Codes other than the two listed, or a missing code, fall back to a plain DataSyncException
    // that carries only the parsed message.
    val exception: DataSyncException = when (errorDetails.code) {
        "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall)
        else -> DataSyncException(errorDetails.message)
    }
    // This runs for every branch above, so both the specific and the generic exceptions get the
    // same response and error metadata.
    setAseErrorMetadata(exception, payloadResponse, errorDetails)
    throw exception
}

internal fun deserializeListLocationsOperationBody(builder: ListLocationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Fields are matched by the index each descriptor receives when it is registered in
    // OBJ_DESCRIPTOR.
    val LOCATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Locations"))
    
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOCATIONS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Fields may arrive in any order. Null marks the end of the object, and unknown fields
            // are skipped rather than failing the parse.
            when (findNextFieldIndex()) {
                LOCATIONS_DESCRIPTOR.index -> builder.locations = buildList {
                    deserializer.deserializeList(LOCATIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // Null list elements are consumed but not added, so [a, null, b]
                            // yields two entries.
                            val el0 = if (nextHasValue()) deserializeLocationListEntryDocument(deserializer) else {
                                deserializeNull()
                                null
                            }
                            if (el0 != null) add(el0)
                        }
                    }
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
