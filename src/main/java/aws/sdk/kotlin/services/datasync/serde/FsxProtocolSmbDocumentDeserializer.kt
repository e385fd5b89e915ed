/*
 * Reads the SMB part of an FSx protocol object into FsxProtocolSmb. It holds three string keys,
 * Domain, Password and User, and a MountOptions object that deserializeSmbMountOptionsDocument
 * reads.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.FsxProtocolSmb
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFsxProtocolSmbDocument(deserializer: Deserializer): FsxProtocolSmb {
    val builder = FsxProtocolSmb.Builder()
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Domain"))
    val MOUNTOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("MountOptions"))
    val PASSWORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Password"))
    val USER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("User"))
    // The keys in the body need not follow the order of registration here, because the loop
    // handles each key in whatever order it arrives.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAIN_DESCRIPTOR)
        field(MOUNTOPTIONS_DESCRIPTOR)
        field(PASSWORD_DESCRIPTOR)
        field(USER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DOMAIN_DESCRIPTOR.index -> builder.domain = deserializeString()
                MOUNTOPTIONS_DESCRIPTOR.index -> builder.mountOptions = deserializeSmbMountOptionsDocument(deserializer)
                // Password is stored in the builder exactly as read, like the other strings.
                PASSWORD_DESCRIPTOR.index -> builder.password = deserializeString()
                USER_DESCRIPTOR.index -> builder.user = deserializeString()
                // The loop ends only when findNextFieldIndex reports no further key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
