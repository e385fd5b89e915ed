package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Built only through Builder. Reassigning builder fields after build leaves the instance
 * unchanged.
 */
public class CreateLocationFsxLustreRequest private constructor(builder: Builder) {
    /**
     *  Specifies the ARN of the FSx for Lustre file system.
     */
    public val fsxFilesystemArn: kotlin.String? = builder.fsxFilesystemArn

    /**
     *  Specifies the Amazon Resource Names (ARNs) of the security groups that are configured for the FSx for Lustre file system.
     */
    public val securityGroupArns: List<kotlin.String>? = builder.securityGroupArns

    /**
     *  Specifies a mount path for your Amazon FSx for Lustre file system. The path can include subdirectories.
     */
    public val subdirectory: kotlin.String? = builder.subdirectory

    /**
     *  Specifies the key-value pair that represents a tag that you want to add to the location. The value can be an empty string.
     */
    public val tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateLocationFsxLustreRequest(")
        append("fsxFilesystemArn=$fsxFilesystemArn,")
        append("securityGroupArns=$securityGroupArns,")
        append("subdirectory=$subdirectory,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Fields fold in order with multiplier 31, and a null field counts as 0. For example, with
     * only fsxFilesystemArn set to hash h, the result is h * 31 * 31 * 31 = 29791 * h.
     */
    override fun hashCode(): kotlin.Int {
        var result = fsxFilesystemArn?.hashCode() ?: 0
        result = 31 * result + (securityGroupArns?.hashCode() ?: 0)
        result = 31 * result + (subdirectory?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLocationFsxLustreRequest

        if (fsxFilesystemArn != other.fsxFilesystemArn) return false
        // securityGroupArns compares element by element in order, so the same ARNs in another
        // order are unequal.
        if (securityGroupArns != other.securityGroupArns) return false
        if (subdirectory != other.subdirectory) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Seeds a builder with this request's values, then applies block. The default empty block
     * yields an equal request.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         *  Specifies the ARN of the FSx for Lustre file system.
         */
        public var fsxFilesystemArn: kotlin.String? = null

        /**
         *  Specifies the Amazon Resource Names (ARNs) of the security groups that are configured for the FSx for Lustre file system.
         */
        public var securityGroupArns: List<kotlin.String>? = null

        /**
         *  Specifies a mount path for your Amazon FSx for Lustre file system. The path can include subdirectories.
         */
        public var subdirectory: kotlin.String? = null

        /**
         *  Specifies the key-value pair that represents a tag that you want to add to the location. The value can be an empty string.
         */
        public var tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = null

        @PublishedApi
        internal constructor()

        // Every field must be copied here, or copy would silently reset it to null.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreRequest) : this() {
            this.fsxFilesystemArn = x.fsxFilesystemArn
            this.securityGroupArns = x.securityGroupArns
            this.subdirectory = x.subdirectory
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreRequest = CreateLocationFsxLustreRequest(this)

        // Returns this builder as is. No required field is checked, so nulls pass through to
        // build.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
