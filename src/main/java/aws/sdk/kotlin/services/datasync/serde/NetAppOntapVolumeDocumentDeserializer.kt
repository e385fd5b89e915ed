/*
 * Reads one JSON object describing a NetApp ONTAP volume into a NetAppOntapVolume. Each field
 * descriptor pairs a JSON key with a serial kind, and the descriptors are gathered into one object
 * descriptor. The struct loop then matches each incoming field index against them and sets the
 * matching builder property. Nested values are passed to deserializeMaxP95PerformanceDocument and
 * deserializeRecommendationDocument with the same deserializer, so all calls share one read
 * position. Keys may arrive in any order, and properties whose keys never appear stay unset on the
 * builder.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.NetAppOntapVolume
import aws.sdk.kotlin.services.datasync.model.RecommendationStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeNetAppOntapVolumeDocument(deserializer: Deserializer): NetAppOntapVolume {
    // The builder collects values as fields are met and is only built after the whole object has
    // been read.
    val builder = NetAppOntapVolume.Builder()
    // These descriptors are created again on every call, and their key strings must match the JSON
    // member names exactly, including case, or the field falls through to skipValue.
    val CAPACITYPROVISIONED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CapacityProvisioned"))
    val CAPACITYUSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CapacityUsed"))
    val CIFSSHARECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CifsShareCount"))
    val LOGICALCAPACITYUSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LogicalCapacityUsed"))
    val LUNCOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LunCount"))
    val MAXP95PERFORMANCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MaxP95Performance"))
    val NFSEXPORTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("NfsExported"))
    val RECOMMENDATIONSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RecommendationStatus"))
    val RECOMMENDATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Recommendations"))
    val RESOURCEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val SECURITYSTYLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityStyle"))
    val SNAPSHOTCAPACITYUSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("SnapshotCapacityUsed"))
    val SVMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SvmName"))
    val SVMUUID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SvmUuid"))
    val VOLUMENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VolumeName"))
    // The field indexes compared in the loop below come from this object descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CAPACITYPROVISIONED_DESCRIPTOR)
        field(CAPACITYUSED_DESCRIPTOR)
        field(CIFSSHARECOUNT_DESCRIPTOR)
        field(LOGICALCAPACITYUSED_DESCRIPTOR)
        field(LUNCOUNT_DESCRIPTOR)
        field(MAXP95PERFORMANCE_DESCRIPTOR)
        field(NFSEXPORTED_DESCRIPTOR)
        field(RECOMMENDATIONSTATUS_DESCRIPTOR)
        field(RECOMMENDATIONS_DESCRIPTOR)
        field(RESOURCEID_DESCRIPTOR)
        field(SECURITYSTYLE_DESCRIPTOR)
        field(SNAPSHOTCAPACITYUSED_DESCRIPTOR)
        field(SVMNAME_DESCRIPTOR)
        field(SVMUUID_DESCRIPTOR)
        field(VOLUMENAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null, which ends the object. If a key is
        // repeated in the input, it is read again and the later value replaces the earlier one.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CAPACITYPROVISIONED_DESCRIPTOR.index -> builder.capacityProvisioned = deserializeLong()
                CAPACITYUSED_DESCRIPTOR.index -> builder.capacityUsed = deserializeLong()
                CIFSSHARECOUNT_DESCRIPTOR.index -> builder.cifsShareCount = deserializeLong()
                LOGICALCAPACITYUSED_DESCRIPTOR.index -> builder.logicalCapacityUsed = deserializeLong()
                LUNCOUNT_DESCRIPTOR.index -> builder.lunCount = deserializeLong()
                MAXP95PERFORMANCE_DESCRIPTOR.index -> builder.maxP95Performance = deserializeMaxP95PerformanceDocument(deserializer)
                NFSEXPORTED_DESCRIPTOR.index -> builder.nfsExported = deserializeBoolean()
                // The enum arrives as a raw string and is converted by
                // RecommendationStatus.fromValue.
                RECOMMENDATIONSTATUS_DESCRIPTOR.index -> builder.recommendationStatus = RecommendationStatus.fromValue(deserializeString())
                RECOMMENDATIONS_DESCRIPTOR.index -> builder.recommendations = deserializer.deserializeList(RECOMMENDATIONS_DESCRIPTOR) {
                        buildList {
                            while (hasNextElement()) {
                                // Null entries are read with deserializeNull so the reader moves
                                // past them, but they are not added, so the list [a, null, b]
                                // gives two recommendations.
                                if (nextHasValue()) {
                                    add(deserializeRecommendationDocument(deserializer))
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                    }
                RESOURCEID_DESCRIPTOR.index -> builder.resourceId = deserializeString()
                SECURITYSTYLE_DESCRIPTOR.index -> builder.securityStyle = deserializeString()
                SNAPSHOTCAPACITYUSED_DESCRIPTOR.index -> builder.snapshotCapacityUsed = deserializeLong()
                SVMNAME_DESCRIPTOR.index -> builder.svmName = deserializeString()
                SVMUUID_DESCRIPTOR.index -> builder.svmUuid = deserializeString()
                VOLUMENAME_DESCRIPTOR.index -> builder.volumeName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs inside the struct block after the loop ends, so it sees every value read
        // before build is called.
        builder.correctErrors()
    }
    return builder.build()
}
