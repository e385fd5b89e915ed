/*
 * Reads one discovery job list entry from a JSON object. Field descriptors map the names
 * DiscoveryJobArn and Status to indices, and a loop over the object's fields fills a builder until
 * no field remains, after which the builder is corrected and built.
 */
package aws.sdk.kotlin.services.datasync.transform

import aws.sdk.kotlin.services.datasync.model.DiscoveryJobListEntry
import aws.sdk.kotlin.services.datasync.model.DiscoveryJobStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDiscoveryJobListEntryDocument(deserializer: Deserializer): DiscoveryJobListEntry {
    val builder = DiscoveryJobListEntry.Builder()
    val DISCOVERYJOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DiscoveryJobArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISCOVERYJOBARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns a matched descriptor's index, or null once the object is
            // exhausted. Other names get values that are skipped, so {"Status":"x","Extra":1} sets
            // status and ignores Extra.
            when (findNextFieldIndex()) {
                DISCOVERYJOBARN_DESCRIPTOR.index -> builder.discoveryJobArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = DiscoveryJobStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
