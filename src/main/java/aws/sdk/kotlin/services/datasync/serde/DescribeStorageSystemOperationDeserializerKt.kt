/*
 * Turns a DescribeStorageSystem HTTP response into either a thrown DataSyncException or a filled
 * response builder. On the error path, the error code and message are parsed first. Known codes go
 * to their own exception deserializers, and every other code produces a generic DataSyncException;
 * metadata is attached before the throw. On the success path, the JSON object is read key by key.
 * Each key is matched against the field descriptors registered in OBJ_DESCRIPTOR, and the matching
 * builder property is set. A descriptor left out of OBJ_DESCRIPTOR would never be matched by any
 * of the when branches.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DataSyncException
import aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResponse
import aws.sdk.kotlin.services.datasync.model.DiscoverySystemType
import aws.sdk.kotlin.services.datasync.model.StorageSystemConnectivityStatus
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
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

internal fun throwDescribeStorageSystemError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // Wraps the already-read payload bytes into a copy of the response, and a copy of the call
    // around it, so the exception deserializers and metadata setters below see the body as these
    // bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // Declared outside the try so it can be used after it; the catch always rethrows, so
    // errorDetails is assigned whenever execution continues past the try.
    var errorDetails: ErrorDetails
    try {
        // Reads the error code and message from the headers and the payload, which may be null.
        errorDetails = RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error itself cannot be parsed, a generic DataSyncException is thrown with the
        // parse failure as its cause, and its metadata gets null details because none were read.
        val err = DataSyncException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedCall.response, null)
        throw err
    }

    // Only two codes map to modeled exceptions, and each of their deserializers re-reads the
    // wrapped payload; for example, a code of "InvalidRequestException" picks the second branch,
    // while any other code, or a missing one, falls to else with just the parsed message.
    val ex: DataSyncException =
        when (errorDetails.code) {
            "InternalException" -> InternalExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> DataSyncException(errorDetails.message)
        }
    // Metadata is set on whichever exception was chosen, from the wrapped response and the parsed
    // details, before the throw.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills only the properties whose keys appear in the payload; absent keys leave the builder's
 * values untouched.
 */
internal fun deserializeDescribeStorageSystemOperationBody(
    builder: DescribeStorageSystemResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex yields the index of the descriptor whose JSON name matches the next key,
    // or null once the object has no more keys.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            when (findNextFieldIndex()) {
                AGENTARNS_DESCRIPTOR.index ->
                    builder.agentArns =
                        deserializer.deserializeList(AGENTARNS_DESCRIPTOR) {
                            // JSON null elements are consumed by deserializeNull and dropped, so
                            // ["a", null, "b"] yields a two-element list.
                            val col0 = ArrayList<String>()
                            while (hasNextElement()) {
                                if (nextHasValue()) {
                                    val el0 = deserializeString()
                                    col0.add(el0)
                                    // Skips the deserializeNull call below, which is reached only
                                    // for null elements.
                                    continue
                                }
                                deserializeNull()
                            }
                            col0
                        }
                CLOUDWATCHLOGGROUPARN_DESCRIPTOR.index -> builder.cloudWatchLogGroupArn = deserializeString()
                CONNECTIVITYSTATUS_DESCRIPTOR.index ->
                    builder.connectivityStatus =
                        deserializeString().let {
                            // The raw string is converted to the enum through fromValue.
                            StorageSystemConnectivityStatus.fromValue(it)
                        }
                // CreationTime is read with the epoch-seconds timestamp format.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ERRORMESSAGE_DESCRIPTOR.index -> builder.errorMessage = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SECRETSMANAGERARN_DESCRIPTOR.index -> builder.secretsManagerArn = deserializeString()
                SERVERCONFIGURATION_DESCRIPTOR.index ->
                    builder.serverConfiguration =
                        deserializeDiscoveryServerConfigurationDocument(
                            deserializer,
                        )
                STORAGESYSTEMARN_DESCRIPTOR.index -> builder.storageSystemArn = deserializeString()
                SYSTEMTYPE_DESCRIPTOR.index ->
                    builder.systemType =
                        deserializeString().let {
                            DiscoverySystemType.fromValue(it)
                        }
                // Null ends the loop at the end of the object; keys not registered in
                // OBJ_DESCRIPTOR go to the else branch, which skips their entire value.
                null -> break
                else -> skipValue()
            }
        }
    }
}

/**
 * Each descriptor pairs a JSON key name with its serial kind, and its index is what the when
 * branches compare.
 */
private val AGENTARNS_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.List,
        JsonSerialName("AgentArns"),
    )
private val CLOUDWATCHLOGGROUPARN_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("CloudWatchLogGroupArn"),
    )
private val CONNECTIVITYSTATUS_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.Enum,
        JsonSerialName("ConnectivityStatus"),
    )
private val CREATIONTIME_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.Timestamp,
        JsonSerialName("CreationTime"),
    )
private val ERRORMESSAGE_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("ErrorMessage"),
    )
private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
private val SECRETSMANAGERARN_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("SecretsManagerArn"),
    )
private val SERVERCONFIGURATION_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.Struct,
        JsonSerialName("ServerConfiguration"),
    )
private val STORAGESYSTEMARN_DESCRIPTOR =
    SdkFieldDescriptor(
        SerialKind.String,
        JsonSerialName("StorageSystemArn"),
    )
private val SYSTEMTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SystemType"))

/**
 * Registers all ten descriptors; this registration is what lets findNextFieldIndex match their
 * keys and give them the indexes used above.
 */
private val OBJ_DESCRIPTOR: SdkObjectDescriptor =
    SdkObjectDescriptor.build {
        field(AGENTARNS_DESCRIPTOR)
        field(CLOUDWATCHLOGGROUPARN_DESCRIPTOR)
        field(CONNECTIVITYSTATUS_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(ERRORMESSAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SECRETSMANAGERARN_DESCRIPTOR)
        field(SERVERCONFIGURATION_DESCRIPTOR)
        field(STORAGESYSTEMARN_DESCRIPTOR)
        field(SYSTEMTYPE_DESCRIPTOR)
    }
