/*
 * Immutable wrapper for an optional SmbVersion, created through the companion invoke, which
 * applies the caller's block to a fresh Builder and builds from it.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class SmbMountOptions private constructor(builder: Builder) {
    /**
     * Null when the block never sets version; an unrecognized version can be held as
     * SmbVersion.SdkUnknown.
     */
    public val version: aws.sdk.kotlin.services.datasync.model.SmbVersion? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.SmbMountOptions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var version: aws.sdk.kotlin.services.datasync.model.SmbVersion? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.SmbMountOptions = SmbMountOptions(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
