/*
 * Reads a JSON object into an S3ManifestConfig by mapping each of four string keys to its builder
 * property. On every call, the field descriptors are built fresh and registered in one object
 * descriptor. The deserializer then reports, by index, which registered field comes next, until
 * the object ends. Keys it does not know are skipped, and the builder passes through correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.S3ManifestConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3ManifestConfigDocument(deserializer: Deserializer): S3ManifestConfig {
    val builder = S3ManifestConfig.Builder()
    val BUCKETACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketAccessRoleArn"))
    val MANIFESTOBJECTPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManifestObjectPath"))
    val MANIFESTOBJECTVERSIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ManifestObjectVersionId"))
    val S3BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BucketArn"))
    // The order of registration here gives each field descriptor the index that the when branches
    // below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETACCESSROLEARN_DESCRIPTOR)
        field(MANIFESTOBJECTPATH_DESCRIPTOR)
        field(MANIFESTOBJECTVERSIONID_DESCRIPTOR)
        field(S3BUCKETARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        iter@while (true) {
            when (findNextFieldIndex()) {
                BUCKETACCESSROLEARN_DESCRIPTOR.index -> builder.bucketAccessRoleArn = deserializeString()
                MANIFESTOBJECTPATH_DESCRIPTOR.index -> builder.manifestObjectPath = deserializeString()
                MANIFESTOBJECTVERSIONID_DESCRIPTOR.index -> builder.manifestObjectVersionId = deserializeString()
                S3BUCKETARN_DESCRIPTOR.index -> builder.s3BucketArn = deserializeString()
                // A null index means the object has no more keys, and it is the only way out of
                // the loop, so an empty object leaves every property unset.
                null -> break@iter
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
