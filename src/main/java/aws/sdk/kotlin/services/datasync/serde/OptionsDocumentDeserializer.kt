/*
 * Reads a task options JSON object into Options. Of its fifteen keys, BytesPerSecond is read as a
 * Long, and the other fourteen are enum values sent as strings and turned into their enum types
 * through fromValue. Keys may arrive in any order, unknown keys are skipped, and a key repeated in
 * the body keeps its last value. Keys absent from the body leave their builder fields unassigned.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.Atime
import aws.sdk.kotlin.services.datasync.model.Gid
import aws.sdk.kotlin.services.datasync.model.LogLevel
import aws.sdk.kotlin.services.datasync.model.Mtime
import aws.sdk.kotlin.services.datasync.model.ObjectTags
import aws.sdk.kotlin.services.datasync.model.Options
import aws.sdk.kotlin.services.datasync.model.OverwriteMode
import aws.sdk.kotlin.services.datasync.model.PosixPermissions
import aws.sdk.kotlin.services.datasync.model.PreserveDeletedFiles
import aws.sdk.kotlin.services.datasync.model.PreserveDevices
import aws.sdk.kotlin.services.datasync.model.SmbSecurityDescriptorCopyFlags
import aws.sdk.kotlin.services.datasync.model.TaskQueueing
import aws.sdk.kotlin.services.datasync.model.TransferMode
import aws.sdk.kotlin.services.datasync.model.Uid
import aws.sdk.kotlin.services.datasync.model.VerifyMode
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeOptionsDocument(deserializer: Deserializer): Options {
    val builder = Options.Builder()
    val ATIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Atime"))
    // BytesPerSecond is the one numeric option, so it is declared Long rather than Enum.
    val BYTESPERSECOND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("BytesPerSecond"))
    val GID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Gid"))
    val LOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LogLevel"))
    val MTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Mtime"))
    val OBJECTTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ObjectTags"))
    val OVERWRITEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OverwriteMode"))
    val POSIXPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PosixPermissions"))
    val PRESERVEDELETEDFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PreserveDeletedFiles"))
    val PRESERVEDEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PreserveDevices"))
    // The JSON key is SecurityDescriptorCopyFlags, while the enum type is
    // SmbSecurityDescriptorCopyFlags and the builder field is securityDescriptorCopyFlags.
    val SECURITYDESCRIPTORCOPYFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SecurityDescriptorCopyFlags"))
    val TASKQUEUEING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TaskQueueing"))
    val TRANSFERMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TransferMode"))
    val UID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Uid"))
    val VERIFYMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("VerifyMode"))
    // Each descriptor registered here must also have a branch in the when below. The serializer
    // declares the same fifteen names, so adding an option means changing both files.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ATIME_DESCRIPTOR)
        field(BYTESPERSECOND_DESCRIPTOR)
        field(GID_DESCRIPTOR)
        field(LOGLEVEL_DESCRIPTOR)
        field(MTIME_DESCRIPTOR)
        field(OBJECTTAGS_DESCRIPTOR)
        field(OVERWRITEMODE_DESCRIPTOR)
        field(POSIXPERMISSIONS_DESCRIPTOR)
        field(PRESERVEDELETEDFILES_DESCRIPTOR)
        field(PRESERVEDEVICES_DESCRIPTOR)
        field(SECURITYDESCRIPTORCOPYFLAGS_DESCRIPTOR)
        field(TASKQUEUEING_DESCRIPTOR)
        field(TRANSFERMODE_DESCRIPTOR)
        field(UID_DESCRIPTOR)
        field(VERIFYMODE_DESCRIPTOR)
    }
    // findNextFieldIndex is called once per key, and its null result is the only exit from the
    // loop.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A value the enum does not know is kept as its SdkUnknown variant.
                ATIME_DESCRIPTOR.index -> builder.atime = Atime.fromValue(deserializeString())
                // For a body with BytesPerSecond 1048576 and TransferMode as a string,
                // bytesPerSecond becomes 1048576L and transferMode comes from
                // TransferMode.fromValue on that string.
                BYTESPERSECOND_DESCRIPTOR.index -> builder.bytesPerSecond = deserializeLong()
                // Enum keys are declared SerialKind.Enum but read with deserializeString, because
                // fromValue takes the raw string.
                GID_DESCRIPTOR.index -> builder.gid = Gid.fromValue(deserializeString())
                LOGLEVEL_DESCRIPTOR.index -> builder.logLevel = LogLevel.fromValue(deserializeString())
                MTIME_DESCRIPTOR.index -> builder.mtime = Mtime.fromValue(deserializeString())
                OBJECTTAGS_DESCRIPTOR.index -> builder.objectTags = ObjectTags.fromValue(deserializeString())
                OVERWRITEMODE_DESCRIPTOR.index -> builder.overwriteMode = OverwriteMode.fromValue(deserializeString())
                POSIXPERMISSIONS_DESCRIPTOR.index -> builder.posixPermissions = PosixPermissions.fromValue(deserializeString())
                PRESERVEDELETEDFILES_DESCRIPTOR.index -> builder.preserveDeletedFiles = PreserveDeletedFiles.fromValue(deserializeString())
                PRESERVEDEVICES_DESCRIPTOR.index -> builder.preserveDevices = PreserveDevices.fromValue(deserializeString())
                SECURITYDESCRIPTORCOPYFLAGS_DESCRIPTOR.index -> builder.securityDescriptorCopyFlags = SmbSecurityDescriptorCopyFlags.fromValue(deserializeString())
                TASKQUEUEING_DESCRIPTOR.index -> builder.taskQueueing = TaskQueueing.fromValue(deserializeString())
                TRANSFERMODE_DESCRIPTOR.index -> builder.transferMode = TransferMode.fromValue(deserializeString())
                UID_DESCRIPTOR.index -> builder.uid = Uid.fromValue(deserializeString())
                // VerifyMode is the last registered key. The order of the branches does not change
                // which key a branch matches.
                VERIFYMODE_DESCRIPTOR.index -> builder.verifyMode = VerifyMode.fromValue(deserializeString())
                // Without this break the loop could not stop, since while (true) has no other
                // exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder before build, as in the other readers.
    builder.correctErrors()
    return builder.build()
}
