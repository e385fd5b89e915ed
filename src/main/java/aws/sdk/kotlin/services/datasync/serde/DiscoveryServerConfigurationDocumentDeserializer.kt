/*
 * Reads a DiscoveryServerConfiguration object, with its hostname and port, from a JSON
 * Deserializer. The local descriptors define the expected keys and their serial kinds. Each key
 * found in the struct loop is routed by index to the matching builder property, and unknown keys
 * are skipped.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DiscoveryServerConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDiscoveryServerConfigurationDocument(deserializer: Deserializer): DiscoveryServerConfiguration {
    val builder = DiscoveryServerConfiguration.Builder()

    val SERVERHOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerHostname"))
    val SERVERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ServerPort"))
    val DISCOVERYSERVERCONFIGURATION_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERHOSTNAME_DESCRIPTOR)
        field(SERVERPORT_DESCRIPTOR)

    }

    deserializer.deserializeStruct(DISCOVERYSERVERCONFIGURATION_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends only when findNextFieldIndex returns null, so key order in the JSON
            // does not matter.
            when (findNextFieldIndex()) {
                SERVERHOSTNAME_DESCRIPTOR.index -> builder.serverHostname = deserializeString()

                // ServerPort is read as an Int; a duplicated key overwrites the earlier value in
                // the builder.
                SERVERPORT_DESCRIPTOR.index -> builder.serverPort = deserializeInt()
            
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // A missing ServerPort leaves serverPort unset in the builder; correctErrors runs before
    // build.
    return builder.correctErrors().build()
}
