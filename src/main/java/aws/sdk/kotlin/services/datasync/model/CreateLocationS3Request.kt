/*
 * Describes an S3 location to create: the bucket ARN, a subdirectory, the storage class, an
 * S3Config, optional agents and tags. Every property is nullable and is taken from the Builder
 * unchanged when build runs. No field is validated or defaulted, so a request without a bucket ARN
 * still builds.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLocationS3Request private constructor(builder: Builder) {
    public val agentArns: List<kotlin.String>? = builder.agentArns
    public val s3BucketArn: kotlin.String? = builder.s3BucketArn
    public val s3Config: aws.sdk.kotlin.services.datasync.model.S3Config? = builder.s3Config
    public val s3StorageClass: aws.sdk.kotlin.services.datasync.model.S3StorageClass? = builder.s3StorageClass
    public val subdirectory: kotlin.String? = builder.subdirectory
    public val tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = builder.tags

    public companion object {
        /**
         * For example, CreateLocationS3Request { s3BucketArn = arn; subdirectory = "/data" } sets
         * two of the six properties and leaves the other four null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.CreateLocationS3Request = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var agentArns: List<kotlin.String>? = null
        public var s3BucketArn: kotlin.String? = null
        public var s3Config: aws.sdk.kotlin.services.datasync.model.S3Config? = null
        public var s3StorageClass: aws.sdk.kotlin.services.datasync.model.S3StorageClass? = null
        public var subdirectory: kotlin.String? = null
        public var tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.CreateLocationS3Request = CreateLocationS3Request(this)

        /**
         * Leaves every field alone, including a null s3BucketArn or s3Config.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
