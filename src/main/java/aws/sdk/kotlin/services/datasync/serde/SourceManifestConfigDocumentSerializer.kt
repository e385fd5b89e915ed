/*
 * Writes a SourceManifestConfig as a JSON object whose one member, S3, is written by
 * serializeS3ManifestConfigDocument as a nested object inside it.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.SourceManifestConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSourceManifestConfigDocument(serializer: Serializer, input: SourceManifestConfig) {
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null s3 writes no key at all, so the result is then the empty object {}; a set one
        // writes {"S3": {...}}.
        input.s3?.let { field(S3_DESCRIPTOR, it, ::serializeS3ManifestConfigDocument) }
    }
}
