/*
 * Reads an S3Config from a structured document. Only bucketAccessRoleArn is filled, and any other
 * field is skipped until findNextFieldIndex reports the end of the struct by returning null.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.S3Config
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeS3ConfigDocument(deserializer: Deserializer): S3Config {
    val builder = S3Config.Builder()
    val BUCKETACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketAccessRoleArn"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETACCESSROLEARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when(findNextFieldIndex()) {
                BUCKETACCESSROLEARN_DESCRIPTOR.index -> builder.bucketAccessRoleArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If BucketAccessRoleArn is absent, the builder keeps its unset value; correctErrors is
    // applied before build, as in the other deserializers.
    return builder.correctErrors().build()
}
