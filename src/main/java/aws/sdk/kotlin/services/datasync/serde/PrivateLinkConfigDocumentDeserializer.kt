/*
 * Reads a PrivateLinkConfig from a JSON object by streaming its fields into a builder and then
 * building it. Each field name is matched to a descriptor index: the two string fields are read
 * directly, the two list fields are read element by element into new lists, unknown fields are
 * skipped, and the loop ends when no field remains. A field absent from the input is never
 * assigned, so the builder keeps its starting value for it.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.PrivateLinkConfig
import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(ExperimentalStdlibApi::class, InternalApi::class)
internal fun deserializePrivateLinkConfigDocument(deserializer: Deserializer): PrivateLinkConfig {
    val builder = PrivateLinkConfig.Builder()
    val PRIVATELINKENDPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("PrivateLinkEndpoint"))
    val SECURITYGROUPARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupArns"))
    val SUBNETARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SubnetArns"))
    val VPCENDPOINTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VpcEndpointId"))
    // Registering the four descriptors here is what lets findNextFieldIndex report a field name as
    // one of their indexes; a name that was not registered comes back as a value none of the
    // branches below match, so it falls to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRIVATELINKENDPOINT_DESCRIPTOR)
        field(SECURITYGROUPARNS_DESCRIPTOR)
        field(SUBNETARNS_DESCRIPTOR)
        field(VPCENDPOINTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PRIVATELINKENDPOINT_DESCRIPTOR.index -> builder.privateLinkEndpoint = deserializeString()
                // Each occurrence builds a fresh list and assigns it, so a repeated
                // SecurityGroupArns key replaces the earlier list rather than extending it; for
                // example ["sg-1","sg-2"] gives a two-element list and [] gives an empty one.
                SECURITYGROUPARNS_DESCRIPTOR.index -> builder.securityGroupArns =
                    deserializer.deserializeList(SECURITYGROUPARNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are not allowed in this list
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupArns'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                SUBNETARNS_DESCRIPTOR.index -> builder.subnetArns =
                    deserializer.deserializeList(SUBNETARNS_DESCRIPTOR) {
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // As with the security groups, an element that has no value, such as
                            // the null in ["a", null], aborts the whole read with a
                            // DeserializationException instead of being dropped.
                            val el0 = if (nextHasValue()) { deserializeString() } else { throw DeserializationException("Invalid server response, missing required field from 'SubnetArns'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                VPCENDPOINTID_DESCRIPTOR.index -> builder.vpcEndpointId = deserializeString()
                // findNextFieldIndex yields null once the object has no more fields, and this is
                // the only way out of the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every field has been read, so it sees the final builder state just before build.
    builder.correctErrors()
    return builder.build()
}
