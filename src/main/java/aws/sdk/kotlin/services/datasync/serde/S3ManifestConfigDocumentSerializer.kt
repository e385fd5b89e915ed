/*
 * Writes an S3ManifestConfig as a JSON object with up to four string keys, using the same key
 * names that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.S3ManifestConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3ManifestConfigDocument(serializer: Serializer, input: S3ManifestConfig) {
    // These key names must match those in deserializeS3ManifestConfigDocument exactly, or a
    // written object will not read back into the same properties.
    val BUCKETACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketAccessRoleArn"))
    val MANIFESTOBJECTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManifestObjectPath"))
    val MANIFESTOBJECTVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManifestObjectVersionId"))
    val S3BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BucketArn"))
    // The keys are emitted by the field calls in the struct block, so they come out as path, role,
    // bucket ARN and then version id, not in the order registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETACCESSROLEARN_DESCRIPTOR)
        field(MANIFESTOBJECTPATH_DESCRIPTOR)
        field(MANIFESTOBJECTVERSIONID_DESCRIPTOR)
        field(S3BUCKETARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Path, role and bucket ARN are required and passed as read. Only the version id is
        // checked first, so an absent one writes no key.
        field(MANIFESTOBJECTPATH_DESCRIPTOR, input.manifestObjectPath)
        field(BUCKETACCESSROLEARN_DESCRIPTOR, input.bucketAccessRoleArn)
        field(S3BUCKETARN_DESCRIPTOR, input.s3BucketArn)
        input.manifestObjectVersionId?.let { field(MANIFESTOBJECTVERSIONID_DESCRIPTOR, it) }
    }
}
