/*
 * Reads one DiscoveryJobListEntry object from a JSON Deserializer into a model instance. Field
 * descriptors name the JSON keys. The struct loop matches each key's descriptor index to a builder
 * property, and the builder is finished once the object's keys run out.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.DiscoveryJobListEntry
import aws.sdk.kotlin.services.datasync.model.DiscoveryJobStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDiscoveryJobListEntryDocument(deserializer: Deserializer): DiscoveryJobListEntry {
    val builder = DiscoveryJobListEntry.Builder()

    val DISCOVERYJOBARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DiscoveryJobArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val DISCOVERYJOBLISTENTRY_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISCOVERYJOBARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)

    }

    deserializer.deserializeStruct(DISCOVERYJOBLISTENTRY_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the descriptor index of the next key, or null when the
            // object ends; keys with no descriptor fall to else and are skipped so the stream
            // stays aligned.
            when (findNextFieldIndex()) {
                DISCOVERYJOBARN_DESCRIPTOR.index -> builder.discoveryJobArn = deserializeString()

                // Status is read as a plain string and mapped through
                // DiscoveryJobStatus.fromValue, not read with an enum reader.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { DiscoveryJobStatus.fromValue(it) }
            
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys absent from the JSON leave their builder properties unset; correctErrors is applied
    // before build.
    return builder.correctErrors().build()
}
