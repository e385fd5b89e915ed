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

/**
 * Reads one JSON object into a NetAppOntapVolume. Keys may come in any order, and absent keys
 * leave their builder fields unset. If a key repeats, the later value replaces the earlier one.
 */
public fun deserializeNetAppOntapVolumeDocument(deserializer: Deserializer): NetAppOntapVolume {
    val builder = NetAppOntapVolume.Builder()
    val capacityProvisioned0descriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CapacityProvisioned"))
    val capacityUsed1descriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CapacityUsed"))
    val cifsShareCount2descriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("CifsShareCount"))
    val logicalCapacityUsed3descriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LogicalCapacityUsed"))
    val lunCount4descriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LunCount"))
    val maxP95Performance5descriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MaxP95Performance"))
    val nfsExported6descriptor = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("NfsExported"))
    val recommendationStatus7descriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("RecommendationStatus"))
    val recommendations8descriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Recommendations"))
    val resourceId9descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ResourceId"))
    val securityStyle10descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecurityStyle"))
    val snapshotCapacityUsed11descriptor = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("SnapshotCapacityUsed"))
    val svmName12descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SvmName"))
    val svmUuid13descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SvmUuid"))
    val volumeName14descriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("VolumeName"))
    // Only fields registered here can be matched by findNextFieldIndex. A descriptor left out
    // would never match its key, and that value would be skipped.
    val rdDescriptor = SdkObjectDescriptor.build {
        field(capacityProvisioned0descriptor)
        field(capacityUsed1descriptor)
        field(cifsShareCount2descriptor)
        field(logicalCapacityUsed3descriptor)
        field(lunCount4descriptor)
        field(maxP95Performance5descriptor)
        field(nfsExported6descriptor)
        field(recommendationStatus7descriptor)
        field(recommendations8descriptor)
        field(resourceId9descriptor)
        field(securityStyle10descriptor)
        field(snapshotCapacityUsed11descriptor)
        field(svmName12descriptor)
        field(svmUuid13descriptor)
        field(volumeName14descriptor)
    }
    deserializer.deserializeStruct(rdDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                capacityProvisioned0descriptor.index -> builder.capacityProvisioned = deserializeLong()
                capacityUsed1descriptor.index -> builder.capacityUsed = deserializeLong()
                cifsShareCount2descriptor.index -> builder.cifsShareCount = deserializeLong()
                logicalCapacityUsed3descriptor.index -> builder.logicalCapacityUsed = deserializeLong()
                lunCount4descriptor.index -> builder.lunCount = deserializeLong()
                // The nested object is read through the same deserializer, which leaves it
                // positioned after that object.
                maxP95Performance5descriptor.index -> builder.maxP95Performance = deserializeMaxP95PerformanceDocument(deserializer)
                nfsExported6descriptor.index -> builder.nfsExported = deserializeBoolean()
                // The wire string goes through RecommendationStatus.fromValue rather than being
                // stored as raw text.
                recommendationStatus7descriptor.index -> builder.recommendationStatus = RecommendationStatus.fromValue(deserializeString())
                recommendations8descriptor.index -> builder.recommendations = deserializer.deserializeList(recommendations8descriptor) {
                        buildList {
                            while (hasNextElement()) {
                                // Null array entries are read and dropped, so the list can be
                                // shorter than the JSON array. For example, [a, null, b] yields
                                // two recommendations.
                                if (nextHasValue()) {
                                    add(deserializeRecommendationDocument(deserializer))
                                } else {
                                    deserializeNull()
                                }
                            }
                        }
                    }
                resourceId9descriptor.index -> builder.resourceId = deserializeString()
                securityStyle10descriptor.index -> builder.securityStyle = deserializeString()
                snapshotCapacityUsed11descriptor.index -> builder.snapshotCapacityUsed = deserializeLong()
                svmName12descriptor.index -> builder.svmName = deserializeString()
                svmUuid13descriptor.index -> builder.svmUuid = deserializeString()
                volumeName14descriptor.index -> builder.volumeName = deserializeString()
                // Null means the object has no more fields. Any other unmatched index goes to
                // skipValue, so unknown keys are consumed instead of causing a failure.
                null -> break@loop
                else -> skipValue()
            }
        }
        // This runs once after the loop has read every field, and before build().
        builder.correctErrors()
    }
    return builder.build()
}
