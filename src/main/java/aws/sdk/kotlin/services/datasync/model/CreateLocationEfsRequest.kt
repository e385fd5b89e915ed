package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances come only from Builder. Each value is read once at construction, so reassigning
 * builder fields after build leaves a built request unchanged.
 */
public class CreateLocationEfsRequest private constructor(builder: Builder) {
    /**
     *  Specifies the Amazon Resource Name (ARN) of the access point that DataSync uses to access the EFS file system.
     */
    public val accessPointArn: kotlin.String? = builder.accessPointArn

    /**
     *  Specifies the subnet and security groups that DataSync uses to connect to one of your EFS file system's mount targets.
     */
    public val ec2Config: aws.sdk.kotlin.services.datasync.model.Ec2Config? = builder.ec2Config

    /**
     *  Specifies the ARN for your Amazon EFS file system.
     */
    public val efsFilesystemArn: kotlin.String? = builder.efsFilesystemArn

    /**
     *  Specifies an Identity and Access Management (IAM) role that allows DataSync to access your Amazon EFS file system.
     */
    public val fileSystemAccessRoleArn: kotlin.String? = builder.fileSystemAccessRoleArn

    /**
     *  Specifies whether you want DataSync to use Transport Layer Security (TLS) 1.2 encryption when it transfers data to or from the Amazon EFS file system.
     */
    public val inTransitEncryption: aws.sdk.kotlin.services.datasync.model.EfsInTransitEncryption? = builder.inTransitEncryption

    /**
     *  Specifies a mount path for your Amazon EFS file system. This is where DataSync reads or writes data (depending on if this is a source or destination location).
     */
    public val subdirectory: kotlin.String? = builder.subdirectory

    /**
     *  Specifies the key-value pair that represents a tag that you want to add to the resource. The value can be an empty string.
     */
    public val tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = builder.tags

    public companion object {
        /**
         * Runs block on a fresh builder, so any field the block leaves unset stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.CreateLocationEfsRequest = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null", and tags prints through the list's own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateLocationEfsRequest(")
        append("accessPointArn=$accessPointArn,")
        append("ec2Config=$ec2Config,")
        append("efsFilesystemArn=$efsFilesystemArn,")
        append("fileSystemAccessRoleArn=$fileSystemAccessRoleArn,")
        append("inTransitEncryption=$inTransitEncryption,")
        append("subdirectory=$subdirectory,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = accessPointArn?.hashCode() ?: 0
        // Each step multiplies the running value by 31 before adding the next field, so field
        // order matters and a null field counts as 0. For example, with only subdirectory set to
        // hash h, the result is 31 * h, because only the tags step follows it.
        result = 31 * result + (ec2Config?.hashCode() ?: 0)
        result = 31 * result + (efsFilesystemArn?.hashCode() ?: 0)
        result = 31 * result + (fileSystemAccessRoleArn?.hashCode() ?: 0)
        result = 31 * result + (inTransitEncryption?.hashCode() ?: 0)
        result = 31 * result + (subdirectory?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact runtime classes must match, so an instance of any other class is never equal, even
        // with matching fields.
        if (other == null || this::class != other::class) return false

        other as CreateLocationEfsRequest

        if (accessPointArn != other.accessPointArn) return false
        if (ec2Config != other.ec2Config) return false
        if (efsFilesystemArn != other.efsFilesystemArn) return false
        if (fileSystemAccessRoleArn != other.fileSystemAccessRoleArn) return false
        if (inTransitEncryption != other.inTransitEncryption) return false
        if (subdirectory != other.subdirectory) return false
        // List equality goes element by element in order, so the same tags in a different order
        // make two requests unequal.
        if (tags != other.tags) return false

        return true
    }

    /**
     * Starts from a builder seeded with this instance's values, then applies block. With the
     * default empty block the result equals this instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datasync.model.CreateLocationEfsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         *  Specifies the Amazon Resource Name (ARN) of the access point that DataSync uses to access the EFS file system.
         */
        public var accessPointArn: kotlin.String? = null

        /**
         *  Specifies the subnet and security groups that DataSync uses to connect to one of your EFS file system's mount targets.
         */
        public var ec2Config: aws.sdk.kotlin.services.datasync.model.Ec2Config? = null

        /**
         *  Specifies the ARN for your Amazon EFS file system.
         */
        public var efsFilesystemArn: kotlin.String? = null

        /**
         *  Specifies an Identity and Access Management (IAM) role that allows DataSync to access your Amazon EFS file system.
         */
        public var fileSystemAccessRoleArn: kotlin.String? = null

        /**
         *  Specifies whether you want DataSync to use Transport Layer Security (TLS) 1.2 encryption when it transfers data to or from the Amazon EFS file system.
         */
        public var inTransitEncryption: aws.sdk.kotlin.services.datasync.model.EfsInTransitEncryption? = null

        /**
         *  Specifies a mount path for your Amazon EFS file system. This is where DataSync reads or writes data (depending on if this is a source or destination location).
         */
        public var subdirectory: kotlin.String? = null

        /**
         *  Specifies the key-value pair that represents a tag that you want to add to the resource. The value can be an empty string.
         */
        public var tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = null

        @PublishedApi
        internal constructor()

        // Every field must be copied here, or copy would silently drop it back to null.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datasync.model.CreateLocationEfsRequest) : this() {
            this.accessPointArn = x.accessPointArn
            this.ec2Config = x.ec2Config
            this.efsFilesystemArn = x.efsFilesystemArn
            this.fileSystemAccessRoleArn = x.fileSystemAccessRoleArn
            this.inTransitEncryption = x.inTransitEncryption
            this.subdirectory = x.subdirectory
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.CreateLocationEfsRequest = CreateLocationEfsRequest(this)

        /**
         *  Specifies the subnet and security groups that DataSync uses to connect to one of your EFS file system's mount targets.
         */
        public fun ec2Config(block: aws.sdk.kotlin.services.datasync.model.Ec2Config.Builder.() -> kotlin.Unit) {
            // Replaces any earlier ec2Config whole. Fields set on a previous Ec2Config are not
            // merged in.
            this.ec2Config = aws.sdk.kotlin.services.datasync.model.Ec2Config.invoke(block)
        }

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder {
            // No field is checked here, so a request with every field null still builds.
            return this
        }
    }
}
