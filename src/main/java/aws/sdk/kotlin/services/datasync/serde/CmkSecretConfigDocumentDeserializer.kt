/*
 * Reads a CmkSecretConfig from a JSON object, copying the KmsKeyArn and SecretArn strings into a
 * builder and skipping any other key. It is the read-side counterpart of
 * serializeCmkSecretConfigDocument, which uses the same two JSON names.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CmkSecretConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCmkSecretConfigDocument(deserializer: Deserializer): CmkSecretConfig {
    val builder = CmkSecretConfig.Builder()
    val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("KmsKeyArn"))
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KMSKEYARN_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Keys are handled in the order they appear, not the order they were registered. For
            // example, {"SecretArn":"a","KmsKeyArn":"b"} sets secretArn to "a" and then kmsKeyArn
            // to "b".
            when (findNextFieldIndex()) {
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                SECRETARN_DESCRIPTOR.index -> builder.secretArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
