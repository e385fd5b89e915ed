/*
 * Reads one JSON object into a StorageSystemListEntry, keeping its name and storage system ARN as
 * strings and skipping every other key.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.StorageSystemListEntry
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeStorageSystemListEntryDocument(deserializer: Deserializer): StorageSystemListEntry {
    val builder = StorageSystemListEntry.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STORAGESYSTEMARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StorageSystemArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(STORAGESYSTEMARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys are matched by the index of their descriptor, so their order in the JSON does
            // not matter; {"StorageSystemArn":"s","Name":"n"} sets both members.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                STORAGESYSTEMARN_DESCRIPTOR.index -> builder.storageSystemArn = deserializeString()
                // Null from findNextFieldIndex means the object has no more keys, and breaking
                // here lets deserializeStruct finish the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
