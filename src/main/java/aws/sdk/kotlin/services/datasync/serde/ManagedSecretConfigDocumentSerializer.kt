/*
 * Writes a ManagedSecretConfig as a JSON object whose only possible key is SecretArn, mirroring
 * the matching deserializer.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.ManagedSecretConfig
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeManagedSecretConfigDocument(serializer: Serializer, input: ManagedSecretConfig) {
     val SECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("SecretArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECRETARN_DESCRIPTOR)
    }
        serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null secretArn emits no SecretArn key at all rather than a JSON null.
        input.secretArn?.let{field(SECRETARN_DESCRIPTOR, it)}
    }
}
