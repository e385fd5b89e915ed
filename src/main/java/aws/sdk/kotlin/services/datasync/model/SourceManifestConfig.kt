/*
 * Holds an optional S3ManifestConfig under s3, built through the companion invoke and its Builder.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SourceManifestConfig private constructor(builder: Builder) {
    public val s3: aws.sdk.kotlin.services.datasync.model.S3ManifestConfig? = builder.s3

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.SourceManifestConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null by default. Any S3ManifestConfig assigned here has already passed its own
         * required-field checks, because its private constructor enforces them.
         */
        public var s3: aws.sdk.kotlin.services.datasync.model.S3ManifestConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.SourceManifestConfig = SourceManifestConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
