/*
 * Reads a JSON object into a Recommendation, keeping its two string members and skipping every
 * other key; a missing key leaves that builder member unset, so the built value holds null for it.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.Recommendation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * StorageConfiguration, a map of strings, is skipped like an unknown member.
 */
internal fun deserializeRecommendationDocument(deserializer: Deserializer): Recommendation {
    val builder = Recommendation.Builder()
    val ESTIMATEDMONTHLYSTORAGECOST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("EstimatedMonthlyStorageCost"))
    val STORAGETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StorageType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ESTIMATEDMONTHLYSTORAGECOST_DESCRIPTOR)
        field(STORAGETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The cost arrives as a JSON string, not a number, and is stored as read; for
                // example "EstimatedMonthlyStorageCost": "12.50" gives the text 12.50 unchanged.
                ESTIMATEDMONTHLYSTORAGECOST_DESCRIPTOR.index -> builder.estimatedMonthlyStorageCost = deserializeString()
                STORAGETYPE_DESCRIPTOR.index -> builder.storageType = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.correctErrors().build()
}
