/*
 * Describes an S3 report location by bucket ARN, role ARN and optional subdirectory. invoke runs a
 * block on a new Builder, and build calls the private constructor, which requires both ARNs and
 * throws when either is null.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReportDestinationS3 private constructor(builder: Builder) {
    /**
     * This check runs first, so if both ARNs are null the exception names bucketAccessRoleArn.
     */
    public val bucketAccessRoleArn: kotlin.String = requireNotNull(builder.bucketAccessRoleArn) { "A non-null value must be provided for bucketAccessRoleArn" }
    public val s3BucketArn: kotlin.String = requireNotNull(builder.s3BucketArn) { "A non-null value must be provided for s3BucketArn" }
    public val subdirectory: kotlin.String? = builder.subdirectory

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.ReportDestinationS3 = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bucketAccessRoleArn: kotlin.String? = null
        public var s3BucketArn: kotlin.String? = null
        public var subdirectory: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.ReportDestinationS3 = ReportDestinationS3(this)

        internal fun correctErrors(): Builder {
            // Fills null ARNs with empty strings so that a later build passes requireNotNull;
            // subdirectory is left as is.
            if (bucketAccessRoleArn == null) bucketAccessRoleArn = ""
            if (s3BucketArn == null) s3BucketArn = ""
            return this
        }
    }
}
