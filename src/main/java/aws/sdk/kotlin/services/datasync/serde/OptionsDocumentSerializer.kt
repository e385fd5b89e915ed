/*
 * Writes an Options value as a JSON object under the same fifteen key names that
 * deserializeOptionsDocument reads. Each non-null option becomes one key: enums are written
 * through their value string and BytesPerSecond as a Long, while null options produce no key at
 * all. serializeStruct opens and closes the object, so every field must be written inside its
 * block.
 */
package aws.sdk.kotlin.services.datasync.serde

import aws.sdk.kotlin.services.datasync.model.Options
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Only the options that are set are written, so an execution's overrides leave every other option
 * to the task.
 */
internal fun serializeOptionsDocument(serializer: Serializer, input: Options) {
    // These descriptors repeat those in deserializeOptionsDocument. A name changed in one file and
    // not the other would stop that option from round-tripping.
    val ATIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Atime"))
    val BYTESPERSECOND_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("BytesPerSecond"))
    val GID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Gid"))
    val LOGLEVEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("LogLevel"))
    val MTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Mtime"))
    val OBJECTTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ObjectTags"))
    val OVERWRITEMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("OverwriteMode"))
    val POSIXPERMISSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PosixPermissions"))
    val PRESERVEDELETEDFILES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PreserveDeletedFiles"))
    val PRESERVEDEVICES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PreserveDevices"))
    val SECURITYDESCRIPTORCOPYFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("SecurityDescriptorCopyFlags"))
    val TASKQUEUEING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TaskQueueing"))
    val TRANSFERMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("TransferMode"))
    val UID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Uid"))
    val VERIFYMODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("VerifyMode"))
    // Registration sets the field descriptors the struct serializer knows, and each field call
    // below uses one of them.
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
    // Keys are written in the order of these statements, Atime first and VerifyMode last, whatever
    // order the options were set in.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Enums go on the wire as their string value.
        input.atime?.let { field(ATIME_DESCRIPTOR, it.value) }
        // bytesPerSecond is the only option passed without .value, since it is already a Long. For
        // 1048576, the key BytesPerSecond gets that number.
        input.bytesPerSecond?.let { field(BYTESPERSECOND_DESCRIPTOR, it) }
        input.gid?.let { field(GID_DESCRIPTOR, it.value) }
        input.logLevel?.let { field(LOGLEVEL_DESCRIPTOR, it.value) }
        input.mtime?.let { field(MTIME_DESCRIPTOR, it.value) }
        input.objectTags?.let { field(OBJECTTAGS_DESCRIPTOR, it.value) }
        input.overwriteMode?.let { field(OVERWRITEMODE_DESCRIPTOR, it.value) }
        input.posixPermissions?.let { field(POSIXPERMISSIONS_DESCRIPTOR, it.value) }
        input.preserveDeletedFiles?.let { field(PRESERVEDELETEDFILES_DESCRIPTOR, it.value) }
        input.preserveDevices?.let { field(PRESERVEDEVICES_DESCRIPTOR, it.value) }
        // The SecurityDescriptorCopyFlags key carries the value string of the
        // SmbSecurityDescriptorCopyFlags enum held in securityDescriptorCopyFlags.
        input.securityDescriptorCopyFlags?.let { field(SECURITYDESCRIPTORCOPYFLAGS_DESCRIPTOR, it.value) }
        input.taskQueueing?.let { field(TASKQUEUEING_DESCRIPTOR, it.value) }
        input.transferMode?.let { field(TRANSFERMODE_DESCRIPTOR, it.value) }
        input.uid?.let { field(UID_DESCRIPTOR, it.value) }
        // An Options with every option null still produces an object, with no keys inside.
        input.verifyMode?.let { field(VERIFYMODE_DESCRIPTOR, it.value) }
    }
}
