/*
 * Writes a DiscoveryServerConfiguration into a caller-supplied serializer as a JSON object. Its
 * field names match those read by deserializeDiscoveryServerConfigurationDocument, so the two stay
 * in step.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DiscoveryServerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeDiscoveryServerConfigurationDocument(serializer: Serializer, input: DiscoveryServerConfiguration) {
    val SERVERHOSTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ServerHostname"))
    val SERVERPORT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("ServerPort"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SERVERHOSTNAME_DESCRIPTOR)
        field(SERVERPORT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each field is emitted only when non-null. Hostname "h" with a null port gives
        // {"ServerHostname":"h"}.
        input.serverHostname?.let { field(SERVERHOSTNAME_DESCRIPTOR, it) }
        input.serverPort?.let { field(SERVERPORT_DESCRIPTOR, it) }
    }
}
