package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DescribeLocationS3Response private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the agents associated with the S3 bucket.
     */
    public val agentArns: List<String>? = builder.agentArns

    /**
     * The time that the Amazon S3 bucket location was created.
     */
    public val creationTime: Instant? = builder.creationTime

    /**
     * The ARN of the Amazon S3 bucket.
     */
    public val locationArn: String? = builder.locationArn

    /**
     * The URL of the Amazon S3 bucket.
     */
    public val locationUri: String? = builder.locationUri

    public val s3Config: S3Config? = builder.s3Config

    /**
     * The Amazon S3 storage class that you chose to store your objects in.
     */
    public val s3StorageClass: S3StorageClass? = builder.s3StorageClass

    public companion object {
        /**
         * This allows DescribeLocationS3Response { ... } construction. Fields the block leaves
         * unset stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): DescribeLocationS3Response = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeLocationS3Response(")
        append("agentArns=$agentArns,")
        append("creationTime=$creationTime,")
        append("locationArn=$locationArn,")
        append("locationUri=$locationUri,")
        append("s3Config=$s3Config,")
        append("s3StorageClass=$s3StorageClass")
        append(")")
    }

    override fun hashCode(): Int {
        // agentArns is nullable, and Kotlin's Any?.hashCode() gives 0 for null, which matches the
        // ?: 0 used below. A List hashes by content, so lists that compare equal also hash equal,
        // keeping this consistent with equals.
        var result = agentArns.hashCode()
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (locationArn?.hashCode() ?: 0)
        result = 31 * result + (locationUri?.hashCode() ?: 0)
        result = 31 * result + (s3Config?.hashCode() ?: 0)
        result = 31 * result + (s3StorageClass?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeLocationS3Response

        if (agentArns != other.agentArns) return false
        if (creationTime != other.creationTime) return false
        if (locationArn != other.locationArn) return false
        if (locationUri != other.locationUri) return false
        if (s3Config != other.s3Config) return false
        if (s3StorageClass != other.s3StorageClass) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so fields the block leaves alone keep them.
     * The agentArns list reference is shared with the original rather than copied.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeLocationS3Response = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the agents associated with the S3 bucket.
         */
        public var agentArns: List<String>? = null

        /**
         * The time that the Amazon S3 bucket location was created.
         */
        public var creationTime: Instant? = null

        /**
         * The ARN of the Amazon S3 bucket.
         */
        public var locationArn: String? = null

        /**
         * The URL of the Amazon S3 bucket.
         */
        public var locationUri: String? = null

        public var s3Config: S3Config? = null

        /**
         * The Amazon S3 storage class that you chose to store your objects in.
         */
        public var s3StorageClass: S3StorageClass? = null

        // @PublishedApi is required because the public inline copy calls these internal members
        // from caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeLocationS3Response) : this() {
            this.agentArns = x.agentArns
            this.creationTime = x.creationTime
            this.locationArn = x.locationArn
            this.locationUri = x.locationUri
            this.s3Config = x.s3Config
            this.s3StorageClass = x.s3StorageClass
        }

        @PublishedApi
        internal fun build(): DescribeLocationS3Response = DescribeLocationS3Response(this)

        // This replaces any existing s3Config with one built only from block. Values set on an
        // earlier s3Config are not merged in.
        public fun s3Config(block: S3Config.Builder.() -> Unit) {
            this.s3Config = aws.sdk.kotlin.services.datasync.model.S3Config.invoke(block)
        }

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
