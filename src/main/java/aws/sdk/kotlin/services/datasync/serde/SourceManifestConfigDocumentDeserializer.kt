/*
 * Reads a JSON object into SourceManifestConfig, whose only known key, S3, holds a nested object
 * that is handed to deserializeS3ManifestConfigDocument, and skips other keys.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.SourceManifestConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSourceManifestConfigDocument(deserializer: Deserializer): SourceManifestConfig {
    val builder = SourceManifestConfig.Builder()
    val S3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("S3"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        iter@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is passed on, so the nested reader starts at the S3 value
                // and consumes the whole nested object before this loop asks for the next key.
                S3_DESCRIPTOR.index -> builder.s3 = deserializeS3ManifestConfigDocument(deserializer)
                null -> break@iter
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
