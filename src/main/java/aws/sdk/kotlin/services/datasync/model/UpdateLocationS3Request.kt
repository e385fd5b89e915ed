/*
 * Holds a location ARN, an optional S3Config, an S3StorageClass and a subdirectory. It is built
 * through the companion's invoke, which runs a DSL block on a fresh Builder and then calls build.
 * Fields left out of the block remain null, and nothing is validated at build.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLocationS3Request private constructor(builder: Builder) {
    public val locationArn: kotlin.String? = builder.locationArn
    public val s3Config: aws.sdk.kotlin.services.datasync.model.S3Config? = builder.s3Config
    public val s3StorageClass: aws.sdk.kotlin.services.datasync.model.S3StorageClass? = builder.s3StorageClass
    public val subdirectory: kotlin.String? = builder.subdirectory

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.UpdateLocationS3Request = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var locationArn: kotlin.String? = null
        public var s3Config: aws.sdk.kotlin.services.datasync.model.S3Config? = null
        public var s3StorageClass: aws.sdk.kotlin.services.datasync.model.S3StorageClass? = null
        public var subdirectory: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * build passes the builder to the private constructor, which reads each field once.
         * Reassigning a builder field afterwards does not change the built object.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.UpdateLocationS3Request = UpdateLocationS3Request(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
