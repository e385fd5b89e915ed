/*
 * Reads a JSON object into a ReportDestinationS3 by matching keys against three string field
 * descriptors and filling a builder, then builds the result. Keys may arrive in any order, and any
 * key that matches no descriptor is skipped.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ReportDestinationS3
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeReportDestinationS3Document(deserializer: Deserializer): ReportDestinationS3 {
    val builder = ReportDestinationS3.Builder()
    val BUCKETACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketAccessRoleArn"))
    val S3BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BucketArn"))
    val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subdirectory"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETACCESSROLEARN_DESCRIPTOR)
        field(S3BUCKETARN_DESCRIPTOR)
        field(SUBDIRECTORY_DESCRIPTOR)
    }
    // findNextFieldIndex yields the descriptor index of the next key, or null once the object
    // ends. A repeated key overwrites the earlier value, and a key that never appears leaves its
    // builder property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BUCKETACCESSROLEARN_DESCRIPTOR.index -> builder.bucketAccessRoleArn = deserializeString()
                S3BUCKETARN_DESCRIPTOR.index -> builder.s3BucketArn = deserializeString()
                SUBDIRECTORY_DESCRIPTOR.index -> builder.subdirectory = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been consumed, so it sees every field that was read,
    // and before build produces the result.
    builder.correctErrors()
    return builder.build()
}
