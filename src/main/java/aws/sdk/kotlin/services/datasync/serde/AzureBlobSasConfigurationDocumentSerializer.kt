/*
 * Writes an AzureBlobSasConfiguration as a JSON object with a single Token key; the Azure Blob
 * location request serializer uses it for its nested SasConfiguration member.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.AzureBlobSasConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAzureBlobSasConfigurationDocument(serializer: Serializer, input: AzureBlobSasConfiguration) {
    val TOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Token"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The token is passed to field with no null guard, unlike the ?.let-guarded members in the
        // other serializers here.
        field(TOKEN_DESCRIPTOR, input.token)
    }
}
