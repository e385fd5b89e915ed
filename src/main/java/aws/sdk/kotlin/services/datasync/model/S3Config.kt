/*
 * Holds a single required bucketAccessRoleArn, checked when the constructor reads it from the
 * Builder.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3Config private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message if the builder field is
     * still null at build time.
     */
    public val bucketAccessRoleArn: kotlin.String = requireNotNull(builder.bucketAccessRoleArn) { "A non-null value must be provided for bucketAccessRoleArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.S3Config = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucketAccessRoleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.S3Config = S3Config(this)

        internal fun correctErrors(): Builder {
            // A null value becomes an empty string, so a later build passes the null check.
            if (bucketAccessRoleArn == null) bucketAccessRoleArn = ""
            return this
        }
    }
}
