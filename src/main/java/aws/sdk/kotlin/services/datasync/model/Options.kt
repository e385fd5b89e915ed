package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Represents the options that are available to control the behavior of a [StartTaskExecution] operation. Behavior includes preserving metadata such as user ID (UID), group ID (GID), and file permissions, and also overwriting files in the destination, data integrity verification, and so on.
 * 
 * A task has a set of default options associated with it. If you don't specify an option in [StartTaskExecution], the default value is used. You can override the defaults options on each task execution by specifying an overriding `Options` value to [StartTaskExecution].
 */
class Options private constructor(builder: Builder) {
    /**
     * A file metadata value that shows the last time that a file was accessed (that is, when the file was read or written to). If you set `Atime` to `BEST_EFFORT`, DataSync attempts to preserve the original `Atime` attribute on all source files (that is, the version before the PREPARING phase). However, `Atime`'s behavior is not fully standard across platforms, so AWS DataSync can only do this on a best-effort basis.
     * 
     * Default value: `BEST_EFFORT`
     * 
     * * `BEST_EFFORT`: Attempt to preserve the per-file `Atime` value (recommended).
     * 
     * * `NONE`: Ignore `Atime`.
     * 
     * <note>
     *  If `Atime` is set to `BEST_EFFORT`, `Mtime` must be set to `PRESERVE`. If `Atime` is set to `NONE`, `Mtime` must also be `NONE`.
     * 
     *  </note>
     */
    val atime: Atime? = builder.atime

    /**
     * A value that limits the bandwidth used by DataSync. For example, if you want DataSync to use a maximum of 1 MB, set this value to `1048576 (=1024*1024)`.
     */
    val bytesPerSecond: Long? = builder.bytesPerSecond

    /**
     * A file metadata value that indicates the group ID (GID) of the file's owner.
     * 
     * Default value: `PRESERVE`.
     * 
     * * `INT_VALUE`: Preserve integer value of the GID.
     * 
     * * `NAME`: Preserve the name of the GID (recommended).
     * 
     * * `NONE`: Ignore the GID.
     * 
     * <note>
     *  If Gid is set to NAME, you must use NFS version 4.1 or 4.0 in your NFS export configuration.
     * 
     *  </note>
     */
    val gid: Gid? = builder.gid

    /**
     * The level of logging for the task.
     */
    val logLevel: LogLevel? = builder.logLevel

    /**
     * A file metadata value that indicates the last time that a file was modified (written to) before the start of the transfer. This option is required for cases when you need to run the same task more than one time.
     * 
     * Default value: `PRESERVE`.
     * 
     * * `PRESERVE`: Preserve original `Mtime` attribute of source files (recommended).
     * 
     * * `NONE`: Ignore `Mtime`.
     * 
     * <note>
     *  If `Mtime` is set to `PRESERVE`, `Atime` must be set to `BEST_EFFORT`. If `Mtime` is set to `NONE`, `Atime` must also be set to `NONE`.
     * 
     *  </note>
     */
    val mtime: Mtime? = builder.mtime

    /**
     * A value that determines whether tags are copied from the source to the destination location.
     * 
     * * `PRESERVE`: Preserve object tags along with the data when you transfer between Amazon S3 buckets (this is the default).
     * 
     * * `NONE`: Don't copy any tags between the source and destination buckets.
     */
    val objectTags: ObjectTags? = builder.objectTags

    /**
     * A value that determines whether files at the destination should be overwritten or preserved when copying files. If set to `NEVER` a destination file will not be replaced by a source file, even if the destination file differs from the source file. If you modify files in the destination and you sync the files, you can use this value to protect against overwriting those changes.
     * 
     * Some storage classes have specific behaviors that can affect your S3 storage cost.
     */
    val overwriteMode: OverwriteMode? = builder.overwriteMode

    /**
     * A value that determines which users or groups can access a file for a specific purpose such as reading, writing, or execution of the file.
     * 
     * Default value: `PRESERVE`.
     * 
     * * `PRESERVE`: Preserve POSIX-style permissions (recommended).
     * 
     * * `NONE`: Ignore permissions.
     * 
     * <note>
     *  AWS DataSync can preserve existing permissions of a source location.
     * 
     *  </note>
     */
    val posixPermissions: PosixPermissions? = builder.posixPermissions

    /**
     * A value that specifies whether files in the destination that don't exist in the source file system should be preserved. This option can affect your storage cost. If your task deletes objects, you might incur minimum storage duration charges for certain storage classes.
     * 
     * * `PRESERVE` - Ignore such destination files (default).
     * 
     * * `REMOVE` - Delete destination files that aren’t present in the source.
     */
    val preserveDeletedFiles: PreserveDeletedFiles? = builder.preserveDeletedFiles

    /**
     * A value that determines whether AWS DataSync should preserve the metadata of block and character devices in the source file system, and re-create the files with that device name and metadata on the destination. DataSync does not copy the contents of such devices, only the name and metadata.
     * 
     * <note>
     *  AWS DataSync can't sync the actual contents of such devices, because they are nonterminal and don't return an end-of-file (EOF) marker.
     * 
     *  </note>
     * 
     * Default value: `NONE` (ignore special devices).
     */
    val preserveDevices: PreserveDevices? = builder.preserveDevices

    /**
     * The security descriptor part of file metadata for SMB locations. You can choose to copy only the discretionary access control list (DACL), the system access control list (SACL), or both. DACL and SACL have detailed permission information for files and folders.
     * 
     * Default value: `OWNER_DACL`.
     * 
     * * `OWNER_DACL`: For each copied object, DataSync copies the following metadata:
     * 
     *     * Object owner.
     * 
     *     * NTFS discretionary access control lists (DACLs), which determine whether to grant access to an object.
     * 
     *     * When DSSecurityDescriptorCopyFlags is set to this value when moving files from one SMB file system to another, you'll notice a change to an object's system access control lists (SACLs), which determine what to audit. DataSync configures the destination location to automatically inherit the SACLs of destination objects.
     * 
     * * `OWNER_DACL_SACL`: For each copied object, DataSync copies the following metadata:
     * 
     *     * Object owner.
     * 
     *     * NTFS discretionary access control lists (DACLs), which determine who has access to an object and what type of access they have.
     * 
     *     * NTFS system access control lists (SACLs), which your storage system uses to log attempts to access a secured object.
     * 
     * * `NONE`: None of the SMB security descriptor components are copied. Destination objects are owned by the user that was provided for accessing the destination location. DACLs and SACLs are set based on the destination server’s configuration.
     */
    val securityDescriptorCopyFlags: SmbSecurityDescriptorCopyFlags? = builder.securityDescriptorCopyFlags

    /**
     * A value that determines whether tasks should be queued before executing the tasks. If set to ENABLED, the tasks will be queued. The default is ENABLED.
     * 
     * If you use the same agent to run multiple tasks, you can enable the tasks to run in series.
     */
    val taskQueueing: TaskQueueing? = builder.taskQueueing

    /**
     * A value that determines whether DataSync transfers only the data and metadata that differ between the source and the destination location, or whether DataSync transfers all the content from the source, without comparing to the destination location.
     * 
     * * `CHANGED`: DataSync copies only data or metadata that is new or different from the source location to the destination location.
     * 
     * * `ALL`: DataSync copies all source location content to the destination, without comparing to existing content on the destination.
     */
    val transferMode: TransferMode? = builder.transferMode

    /**
     * A file metadata value that indicates the user ID (UID) of the file owner.
     * 
     * Default value: `PRESERVE`.
     * 
     * * `INT_VALUE`: Preserve the integer value of UID and group ID (GID) (recommended).
     * 
     * * `NAME`: Preserve the name of the UID and GID.
     * 
     * * `NONE`: Ignore the UID and GID.
     */
    val uid: Uid? = builder.uid

    /**
     * A value that determines whether a data integrity verification should be performed at the end of a task execution after all data and metadata have been transferred.
     * 
     * Default value: POINT_IN_TIME_CONSISTENT.
     * 
     * * ONLY_FILES_TRANSFERRED (recommended): Perform verification only on files that were transferred.
     * 
     * * POINT_IN_TIME_CONSISTENT: Scan the entire source and entire destination at the end of transfer to verify that source and destination are fully synchronized. This option isn't supported when transferring to S3 Glacier Flexible Retrieval or S3 Glacier Deep Archive storage classes.
     * 
     * * NONE: No additional verification is done at the end of transfer, but all data transmissions are integrity-checked with checksums during transit.
     */
    val verifyMode: VerifyMode? = builder.verifyMode

    /**
     * Instances come from a Builder because the primary constructor is private. Each property is
     * read from the builder once, at construction, so changing a builder afterwards leaves an
     * already built Options unchanged.
     */
    companion object {
        /**
         * Lets callers write Options { atime = ... }. The builder starts with every field null,
         * and any field the block does not assign stays null in the result. An empty block gives
         * an Options whose fields are all null, meaning nothing is specified.
         */
        operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.Options = Builder().apply(block).build()
    }

    /**
     * Lists all fifteen fields in declaration order as name=value, with a comma after each one but
     * the last. An unset field prints as name=null. A set field prints through its own toString,
     * so overwriteMode shows as Never rather than the wire string NEVER.
     */
    override fun toString(): String = buildString {
        append("Options(")
        append("atime=$atime,")
        append("bytesPerSecond=$bytesPerSecond,")
        append("gid=$gid,")
        append("logLevel=$logLevel,")
        append("mtime=$mtime,")
        append("objectTags=$objectTags,")
        append("overwriteMode=$overwriteMode,")
        append("posixPermissions=$posixPermissions,")
        append("preserveDeletedFiles=$preserveDeletedFiles,")
        append("preserveDevices=$preserveDevices,")
        append("securityDescriptorCopyFlags=$securityDescriptorCopyFlags,")
        append("taskQueueing=$taskQueueing,")
        append("transferMode=$transferMode,")
        append("uid=$uid,")
        append("verifyMode=$verifyMode")
        // The closing parenthesis follows the last field directly, giving for example
        // Options(atime=null,...,verifyMode=null).
        append(")")
    }

    /**
     * Standard 31-multiplier hash over the same fifteen fields that equals compares, so equal
     * objects get equal hashes. With only atime set to a value hashing to h, the result is
     * h·31^14, wrapped to Int on overflow. With every field null the result is 0. Order matters,
     * because moving one line changes the hash of most instances. A field added to the class needs
     * a matching line here, in equals, in toString and in the copy constructor.
     */
    override fun hashCode(): Int {
        // Seeds the hash with the first field's hash rather than a constant, which is why an
        // all-null Options hashes to 0.
        var result = atime?.hashCode() ?: 0
        // Long.hashCode folds the upper 32 bits into the lower ones, so 1048576 contributes
        // 1048576 because its upper half is zero.
        result = 31 * result + (bytesPerSecond?.hashCode() ?: 0)
        result = 31 * result + (gid?.hashCode() ?: 0)
        result = 31 * result + (logLevel?.hashCode() ?: 0)
        result = 31 * result + (mtime?.hashCode() ?: 0)
        result = 31 * result + (objectTags?.hashCode() ?: 0)
        result = 31 * result + (overwriteMode?.hashCode() ?: 0)
        result = 31 * result + (posixPermissions?.hashCode() ?: 0)
        result = 31 * result + (preserveDeletedFiles?.hashCode() ?: 0)
        result = 31 * result + (preserveDevices?.hashCode() ?: 0)
        result = 31 * result + (securityDescriptorCopyFlags?.hashCode() ?: 0)
        result = 31 * result + (taskQueueing?.hashCode() ?: 0)
        result = 31 * result + (transferMode?.hashCode() ?: 0)
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (verifyMode?.hashCode() ?: 0)
        return result
    }

    /**
     * Field-by-field value equality. Two Options built from identical settings are equal even
     * though they are distinct objects.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut, so an object equals itself without any field being compared.
        if (this === other) return true
        // Compares the exact class, so only another Options can ever be equal.
        if (other == null || this::class != other::class) return false

        // The class check above has already established the type, so this cast cannot fail.
        other as Options

        // Each comparison goes through equals, so two null fields count as equal, and a null field
        // never equals a set one. bytesPerSecond is compared by numeric value, not by boxed
        // identity.
        if (atime != other.atime) return false
        if (bytesPerSecond != other.bytesPerSecond) return false
        if (gid != other.gid) return false
        if (logLevel != other.logLevel) return false
        if (mtime != other.mtime) return false
        if (objectTags != other.objectTags) return false
        if (overwriteMode != other.overwriteMode) return false
        if (posixPermissions != other.posixPermissions) return false
        if (preserveDeletedFiles != other.preserveDeletedFiles) return false
        if (preserveDevices != other.preserveDevices) return false
        if (securityDescriptorCopyFlags != other.securityDescriptorCopyFlags) return false
        if (taskQueueing != other.taskQueueing) return false
        if (transferMode != other.transferMode) return false
        if (uid != other.uid) return false
        if (verifyMode != other.verifyMode) return false

        // Reached only when all fifteen fields matched.
        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datasync.model.Options = Builder(this).apply(block).build()

    /**
     * Mutable counterpart of Options. Every field starts null, meaning not specified.
     */
    @SdkDsl
    class Builder {
        /**
         * A file metadata value that shows the last time that a file was accessed (that is, when the file was read or written to). If you set `Atime` to `BEST_EFFORT`, DataSync attempts to preserve the original `Atime` attribute on all source files (that is, the version before the PREPARING phase). However, `Atime`'s behavior is not fully standard across platforms, so AWS DataSync can only do this on a best-effort basis.
         * 
         * Default value: `BEST_EFFORT`
         * 
         * * `BEST_EFFORT`: Attempt to preserve the per-file `Atime` value (recommended).
         * 
         * * `NONE`: Ignore `Atime`.
         * 
         * <note>
         *  If `Atime` is set to `BEST_EFFORT`, `Mtime` must be set to `PRESERVE`. If `Atime` is set to `NONE`, `Mtime` must also be `NONE`.
         * 
         *  </note>
         */
        var atime: Atime? = null

        /**
         * A value that limits the bandwidth used by DataSync. For example, if you want DataSync to use a maximum of 1 MB, set this value to `1048576 (=1024*1024)`.
         */
        var bytesPerSecond: Long? = null

        /**
         * A file metadata value that indicates the group ID (GID) of the file's owner.
         * 
         * Default value: `PRESERVE`.
         * 
         * * `INT_VALUE`: Preserve integer value of the GID.
         * 
         * * `NAME`: Preserve the name of the GID (recommended).
         * 
         * * `NONE`: Ignore the GID.
         * 
         * <note>
         *  If Gid is set to NAME, you must use NFS version 4.1 or 4.0 in your NFS export configuration.
         * 
         *  </note>
         */
        var gid: Gid? = null

        /**
         * The level of logging for the task.
         */
        var logLevel: LogLevel? = null

        /**
         * A file metadata value that indicates the last time that a file was modified (written to) before the start of the transfer. This option is required for cases when you need to run the same task more than one time.
         * 
         * Default value: `PRESERVE`.
         * 
         * * `PRESERVE`: Preserve original `Mtime` attribute of source files (recommended).
         * 
         * * `NONE`: Ignore `Mtime`.
         * 
         * <note>
         *  If `Mtime` is set to `PRESERVE`, `Atime` must be set to `BEST_EFFORT`. If `Mtime` is set to `NONE`, `Atime` must also be set to `NONE`.
         * 
         *  </note>
         */
        var mtime: Mtime? = null

        /**
         * A value that determines whether tags are copied from the source to the destination location.
         * 
         * * `PRESERVE`: Preserve object tags along with the data when you transfer between Amazon S3 buckets (this is the default).
         * 
         * * `NONE`: Don't copy any tags between the source and destination buckets.
         */
        var objectTags: ObjectTags? = null

        /**
         * A value that determines whether files at the destination should be overwritten or preserved when copying files. If set to `NEVER` a destination file will not be replaced by a source file, even if the destination file differs from the source file. If you modify files in the destination and you sync the files, you can use this value to protect against overwriting those changes.
         * 
         * Some storage classes have specific behaviors that can affect your S3 storage cost.
         */
        var overwriteMode: OverwriteMode? = null

        /**
         * A value that determines which users or groups can access a file for a specific purpose such as reading, writing, or execution of the file.
         * 
         * Default value: `PRESERVE`.
         * 
         * * `PRESERVE`: Preserve POSIX-style permissions (recommended).
         * 
         * * `NONE`: Ignore permissions.
         * 
         * <note>
         *  AWS DataSync can preserve existing permissions of a source location.
         * 
         *  </note>
         */
        var posixPermissions: PosixPermissions? = null

        /**
         * A value that specifies whether files in the destination that don't exist in the source file system should be preserved. This option can affect your storage cost. If your task deletes objects, you might incur minimum storage duration charges for certain storage classes.
         * 
         * * `PRESERVE` - Ignore such destination files (default).
         * 
         * * `REMOVE` - Delete destination files that aren’t present in the source.
         */
        var preserveDeletedFiles: PreserveDeletedFiles? = null

        /**
         * A value that determines whether AWS DataSync should preserve the metadata of block and character devices in the source file system, and re-create the files with that device name and metadata on the destination. DataSync does not copy the contents of such devices, only the name and metadata.
         * 
         * <note>
         *  AWS DataSync can't sync the actual contents of such devices, because they are nonterminal and don't return an end-of-file (EOF) marker.
         * 
         *  </note>
         * 
         * Default value: `NONE` (ignore special devices).
         */
        var preserveDevices: PreserveDevices? = null

        /**
         * The security descriptor part of file metadata for SMB locations. You can choose to copy only the discretionary access control list (DACL), the system access control list (SACL), or both. DACL and SACL have detailed permission information for files and folders.
         * 
         * Default value: `OWNER_DACL`.
         * 
         * * `OWNER_DACL`: For each copied object, DataSync copies the following metadata:
         * 
         *     * Object owner.
         * 
         *     * NTFS discretionary access control lists (DACLs), which determine whether to grant access to an object.
         * 
         *     * When DSSecurityDescriptorCopyFlags is set to this value when moving files from one SMB file system to another, you'll notice a change to an object's system access control lists (SACLs), which determine what to audit. DataSync configures the destination location to automatically inherit the SACLs of destination objects.
         * 
         * * `OWNER_DACL_SACL`: For each copied object, DataSync copies the following metadata:
         * 
         *     * Object owner.
         * 
         *     * NTFS discretionary access control lists (DACLs), which determine who has access to an object and what type of access they have.
         * 
         *     * NTFS system access control lists (SACLs), which your storage system uses to log attempts to access a secured object.
         * 
         * * `NONE`: None of the SMB security descriptor components are copied. Destination objects are owned by the user that was provided for accessing the destination location. DACLs and SACLs are set based on the destination server’s configuration.
         */
        var securityDescriptorCopyFlags: SmbSecurityDescriptorCopyFlags? = null

        /**
         * A value that determines whether tasks should be queued before executing the tasks. If set to ENABLED, the tasks will be queued. The default is ENABLED.
         * 
         * If you use the same agent to run multiple tasks, you can enable the tasks to run in series.
         */
        var taskQueueing: TaskQueueing? = null

        /**
         * A value that determines whether DataSync transfers only the data and metadata that differ between the source and the destination location, or whether DataSync transfers all the content from the source, without comparing to the destination location.
         * 
         * * `CHANGED`: DataSync copies only data or metadata that is new or different from the source location to the destination location.
         * 
         * * `ALL`: DataSync copies all source location content to the destination, without comparing to existing content on the destination.
         */
        var transferMode: TransferMode? = null

        /**
         * A file metadata value that indicates the user ID (UID) of the file owner.
         * 
         * Default value: `PRESERVE`.
         * 
         * * `INT_VALUE`: Preserve the integer value of UID and group ID (GID) (recommended).
         * 
         * * `NAME`: Preserve the name of the UID and GID.
         * 
         * * `NONE`: Ignore the UID and GID.
         */
        var uid: Uid? = null

        /**
         * A value that determines whether a data integrity verification should be performed at the end of a task execution after all data and metadata have been transferred.
         * 
         * Default value: POINT_IN_TIME_CONSISTENT.
         * 
         * * ONLY_FILES_TRANSFERRED (recommended): Perform verification only on files that were transferred.
         * 
         * * POINT_IN_TIME_CONSISTENT: Scan the entire source and entire destination at the end of transfer to verify that source and destination are fully synchronized. This option isn't supported when transferring to S3 Glacier Flexible Retrieval or S3 Glacier Deep Archive storage classes.
         * 
         * * NONE: No additional verification is done at the end of transfer, but all data transmissions are integrity-checked with checksums during transit.
         */
        var verifyMode: VerifyMode? = null

        // Starts with every field null. It is internal, so code outside the module gets a builder
        // only through Options { } or copy.
        @PublishedApi
        internal constructor()

        // Seeds the builder from an existing Options for copy. @PublishedApi is what lets the
        // public inline copy call this internal constructor.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datasync.model.Options) : this() {
            // Every field is assigned as is, and a null in x stays null rather than being replaced
            // by a default. A field left out of this list would silently become null in every
            // copy.
            this.atime = x.atime
            this.bytesPerSecond = x.bytesPerSecond
            this.gid = x.gid
            this.logLevel = x.logLevel
            this.mtime = x.mtime
            this.objectTags = x.objectTags
            this.overwriteMode = x.overwriteMode
            this.posixPermissions = x.posixPermissions
            this.preserveDeletedFiles = x.preserveDeletedFiles
            this.preserveDevices = x.preserveDevices
            this.securityDescriptorCopyFlags = x.securityDescriptorCopyFlags
            this.taskQueueing = x.taskQueueing
            this.transferMode = x.transferMode
            this.uid = x.uid
            this.verifyMode = x.verifyMode
        }

        // Hands this builder to the private constructor without checking anything. Combinations
        // that the field docs rule out, such as atime BEST_EFFORT with mtime NONE, still build.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.Options = Options(this)

        // Returns the same builder with no field changed or filled in, so calling it before build
        // has no effect on the result.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
