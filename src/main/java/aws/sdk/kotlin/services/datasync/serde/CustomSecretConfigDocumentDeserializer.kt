/*
 * Reads a CustomSecretConfig from a JSON object, matching SecretAccessRoleArn and SecretArn to the
 * builder fields of the same names and skipping any other key. It mirrors
 * serializeCustomSecretConfigDocument, which writes the same two names.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.CustomSecretConfig
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCustomSecretConfigDocument(deserializer: Deserializer): CustomSecretConfig {
    val builder = CustomSecretConfig.Builder()
    val SECRETACCESSROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretAccessRoleArn"))
    val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECRETACCESSROLEARN_DESCRIPTOR)
        field(SECRETARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Matching goes by the descriptor index returned for each key. The JSON names here
            // must therefore stay equal to those the serializer writes, or values passed through
            // both functions are lost.
            when (findNextFieldIndex()) {
                SECRETACCESSROLEARN_DESCRIPTOR.index -> builder.secretAccessRoleArn = deserializeString()
                SECRETARN_DESCRIPTOR.index -> builder.secretArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
