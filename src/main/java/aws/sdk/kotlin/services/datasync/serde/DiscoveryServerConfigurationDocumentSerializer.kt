/*
 * Writes a DiscoveryServerConfiguration as a JSON object with ServerHostname and ServerPort keys.
 * The descriptors mirror those of the matching deserializer, so the same key names are used on
 * both sides.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DiscoveryServerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDiscoveryServerConfigurationDocument(serializer: Serializer, input: DiscoveryServerConfiguration) {
    val SERVERHOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerHostname"))
    val SERVERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ServerPort"))
    val DISCOVERYSERVERCONFIGURATION_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERHOSTNAME_DESCRIPTOR)
        field(SERVERPORT_DESCRIPTOR)

    }
    serializer.serializeStruct(DISCOVERYSERVERCONFIGURATION_DESCRIPTOR) {
    // The hostname is passed to field without a null check, unlike the port below.
    field(SERVERHOSTNAME_DESCRIPTOR, input.serverHostname)
    // A null port omits the ServerPort key entirely rather than writing a JSON null.
    input.serverPort?.let { field(SERVERPORT_DESCRIPTOR, it) }
    
    }
}
