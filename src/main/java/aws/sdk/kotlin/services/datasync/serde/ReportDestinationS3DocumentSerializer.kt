/*
 * Writes a ReportDestinationS3 as a JSON object using the same three key names that
 * deserializeReportDestinationS3Document matches, so that function can read this output back.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ReportDestinationS3
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeReportDestinationS3Document(serializer: Serializer, input: ReportDestinationS3) {
    val BUCKETACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketAccessRoleArn"))
    val S3BUCKETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("S3BucketArn"))
    val SUBDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Subdirectory"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETACCESSROLEARN_DESCRIPTOR)
        field(S3BUCKETARN_DESCRIPTOR)
        field(SUBDIRECTORY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Subdirectory is written only when non-null, so an absent value produces no key at all.
        // The other two values are passed straight through. Keys come out in reverse descriptor
        // order, which the reader accepts because it matches by name.
        input.subdirectory?.let { field(SUBDIRECTORY_DESCRIPTOR, it) }
        field(S3BUCKETARN_DESCRIPTOR, input.s3BucketArn)
        field(BUCKETACCESSROLEARN_DESCRIPTOR, input.bucketAccessRoleArn)
    }
}
