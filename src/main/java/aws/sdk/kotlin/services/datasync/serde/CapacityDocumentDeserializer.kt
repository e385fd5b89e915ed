/*
 * Reads a storage capacity object from JSON into Capacity. Four Long-typed descriptors are
 * registered, keys are matched in whatever order they arrive, and each match sets the builder
 * field of the same name. Unmatched keys are skipped, and a key missing from the payload leaves
 * its builder field untouched.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.Capacity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCapacityDocument(deserializer: Deserializer): Capacity {
    val builder = Capacity.Builder()
    val CLUSTERCLOUDSTORAGEUSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ClusterCloudStorageUsed"))
    val LOGICALUSED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("LogicalUsed"))
    val PROVISIONED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Provisioned"))
    val USED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Used"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERCLOUDSTORAGEUSED_DESCRIPTOR)
        field(LOGICALUSED_DESCRIPTOR)
        field(PROVISIONED_DESCRIPTOR)
        field(USED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The when compares the returned index against each descriptor's index. A repeated key
            // overwrites the earlier value, since each match is a plain assignment.
            when (findNextFieldIndex()) {
                CLUSTERCLOUDSTORAGEUSED_DESCRIPTOR.index -> builder.clusterCloudStorageUsed = deserializeLong()
                LOGICALUSED_DESCRIPTOR.index -> builder.logicalUsed = deserializeLong()
                PROVISIONED_DESCRIPTOR.index -> builder.provisioned = deserializeLong()
                USED_DESCRIPTOR.index -> builder.used = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is chained into build here; the sibling deserializers take these same two
    // steps as separate statements.
    return builder.correctErrors().build()
}
