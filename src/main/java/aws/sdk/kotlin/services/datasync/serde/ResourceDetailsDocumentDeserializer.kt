/*
 * Reads a JSON object into a ResourceDetails whose only kept member is the list of NetApp ONTAP
 * volumes, each element read by the volume document reader.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.NetAppOntapVolume
import aws.sdk.kotlin.services.datasync.model.ResourceDetails
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the volumes; the SVM and cluster lists have no model here and are skipped like any
 * unknown member.
 */
internal fun deserializeResourceDetailsDocument(deserializer: Deserializer): ResourceDetails {
    val builder = ResourceDetails.Builder()
    val NETAPPONTAPVOLUMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("NetAppONTAPVolumes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NETAPPONTAPVOLUMES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The list reader runs inside the struct reader on the same deserializer, so the
                // whole array is consumed before the next key is looked up.
                NETAPPONTAPVOLUMES_DESCRIPTOR.index -> builder.netAppOntapVolumes = deserializer.deserializeList(NETAPPONTAPVOLUMES_DESCRIPTOR) {
                    val col0 = mutableListOf<NetAppOntapVolume>()
                    while (hasNextElement()) {
                        // A JSON null element is consumed and dropped rather than added, so [v1,
                        // null, v2] yields a list of two volumes; an empty array yields an empty
                        // list, not null.
                        if (nextHasValue()) col0.add(deserializeNetAppOntapVolumeDocument(deserializer)) else deserializeNull()
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
