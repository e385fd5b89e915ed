/*
 * Reads one JSON object into an NfsMountOptions. Only the "Version" key is kept, read as an enum
 * string. Any other key is skipped, so unknown fields never stop the read.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.NfsMountOptions
import aws.sdk.kotlin.services.datasync.model.NfsVersion
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeNfsMountOptionsDocument(deserializer: Deserializer): NfsMountOptions {
    val builder = NfsMountOptions.Builder()
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Version"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once the object's closing brace is reached, which is
            // the only exit from the loop. An unmatched key gives an index other than
            // VERSION_DESCRIPTOR.index, and its value is skipped.
            when (findNextFieldIndex()) {
                VERSION_DESCRIPTOR.index -> builder.version = NfsVersion.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every key has been consumed and before build, so it sees the builder in its final
    // state.
    builder.correctErrors()
    return builder.build()
}
