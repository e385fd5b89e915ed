/*
 * Holds a bucket ARN, a manifest object path, an optional version id and a bucket access role ARN
 * in an immutable object. Three of the four fields are required. The constructor checks each with
 * requireNotNull in declaration order, so the first missing one among bucketAccessRoleArn,
 * manifestObjectPath and s3BucketArn names the thrown IllegalArgumentException.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class S3ManifestConfig private constructor(builder: Builder) {
    public val bucketAccessRoleArn: kotlin.String = requireNotNull(builder.bucketAccessRoleArn) { "A non-null value must be provided for bucketAccessRoleArn" }
    public val manifestObjectPath: kotlin.String = requireNotNull(builder.manifestObjectPath) { "A non-null value must be provided for manifestObjectPath" }
    /**
     * The only optional field; it stays null when unset.
     */
    public val manifestObjectVersionId: kotlin.String? = builder.manifestObjectVersionId
    public val s3BucketArn: kotlin.String = requireNotNull(builder.s3BucketArn) { "A non-null value must be provided for s3BucketArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.S3ManifestConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucketAccessRoleArn: kotlin.String? = null
        public var manifestObjectPath: kotlin.String? = null
        public var manifestObjectVersionId: kotlin.String? = null
        public var s3BucketArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.S3ManifestConfig = S3ManifestConfig(this)

        internal fun correctErrors(): Builder {
            // Fills each required field that is null with an empty string and leaves
            // manifestObjectVersionId alone, so build no longer throws.
            if (bucketAccessRoleArn == null) bucketAccessRoleArn = ""
            if (manifestObjectPath == null) manifestObjectPath = ""
            if (s3BucketArn == null) s3BucketArn = ""
            return this
        }
    }
}
