/*
 * Writes an UpdateStorageSystemRequest as one JSON object for the request body. String members are
 * written directly, the agent ARNs as a JSON array of strings, and the credentials and server
 * configuration through their own nested document writers. All parts go through the one
 * serializer, and the bytes are taken once the object is closed.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.UpdateStorageSystemRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Only the members that are set are written, so an update leaves the others as they are.
 */
internal fun serializeUpdateStorageSystemOperationBody(context: ExecutionContext, input: UpdateStorageSystemRequest): ByteArray {
    val serializer = JsonSerializer()
    val AGENTARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AgentArns"))
    val CLOUDWATCHLOGGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CloudWatchLogGroupArn"))
    val CREDENTIALS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Credentials"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SERVERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ServerConfiguration"))
    val STORAGESYSTEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StorageSystemArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AGENTARNS_DESCRIPTOR)
        field(CLOUDWATCHLOGGROUPARN_DESCRIPTOR)
        field(CREDENTIALS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SERVERCONFIGURATION_DESCRIPTOR)
        field(STORAGESYSTEMARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A non-null empty list still writes "AgentArns": [], which differs from leaving the key
        // out; ["a1","a2"] writes both strings in list order.
        if (input.agentArns != null) {
            listField(AGENTARNS_DESCRIPTOR) {
                for (el0 in input.agentArns) {
                    serializeString(el0)
                }
            }
        }
        input.cloudWatchLogGroupArn?.let { field(CLOUDWATCHLOGGROUPARN_DESCRIPTOR, it) }
        // The credentials go through serializeCredentialsDocument into a nested object inside this
        // same body.
        input.credentials?.let { field(CREDENTIALS_DESCRIPTOR, it, ::serializeCredentialsDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.serverConfiguration?.let { field(SERVERCONFIGURATION_DESCRIPTOR, it, ::serializeDiscoveryServerConfigurationDocument) }
        // For example, a request with only storageSystemArn "s1" and name "nas" set gives
        // {"Name":"nas","StorageSystemArn":"s1"}, with keys in the order of the calls here.
        input.storageSystemArn?.let { field(STORAGESYSTEMARN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
