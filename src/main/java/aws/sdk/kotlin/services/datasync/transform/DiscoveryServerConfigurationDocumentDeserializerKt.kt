/*
 * Reads a discovery server configuration from a JSON object, mirroring
 * serializeDiscoveryServerConfigurationDocument. ServerHostname is read as a string and ServerPort
 * as an int into a builder, fields are consumed until the object ends, and the builder is
 * corrected before building.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DiscoveryServerConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDiscoveryServerConfigurationDocument(deserializer: Deserializer): DiscoveryServerConfiguration {
    val builder = DiscoveryServerConfiguration.Builder()
    val SERVERHOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerHostname"))
    val SERVERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ServerPort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERHOSTNAME_DESCRIPTOR)
        field(SERVERPORT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unrecognised field names are skipped, so
            // {"ServerHostname":"h","ServerPort":443,"X":true} fills both fields and ignores X. A
            // field absent from the input is never assigned here.
            when (findNextFieldIndex()) {
                SERVERHOSTNAME_DESCRIPTOR.index -> builder.serverHostname = deserializeString()
                SERVERPORT_DESCRIPTOR.index -> builder.serverPort = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
