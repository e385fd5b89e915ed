/*
 * Reads a JSON object with an optional Version key into SmbMountOptions, turning the string value
 * into an SmbVersion through SmbVersion.fromValue, and skips any other key.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.SmbMountOptions
import aws.sdk.kotlin.services.datasync.model.SmbVersion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSmbMountOptionsDocument(deserializer: Deserializer): SmbMountOptions {
    val builder = SmbMountOptions.Builder()
    // Version is marked as an enum kind, yet its value is read as a plain string and converted
    // afterwards.
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        iter@while (true) {
            when (findNextFieldIndex()) {
                VERSION_DESCRIPTOR.index -> builder.version = SmbVersion.fromValue(deserializeString())
                // The loop ends only when no key remains, so an empty object leaves version unset
                // before correctErrors and build.
                null -> break@iter
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
