/*
 * Wraps a single optional NfsVersion: invoke applies a block to a new Builder, and build copies
 * version into the read-only instance, leaving it null if it was never set.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class NfsMountOptions private constructor(builder: Builder) {
    public val version: aws.sdk.kotlin.services.datasync.model.NfsVersion? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.NfsMountOptions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Accepts any NfsVersion, including SdkUnknown for versions not listed there.
         */
        public var version: aws.sdk.kotlin.services.datasync.model.NfsVersion? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.NfsMountOptions = NfsMountOptions(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
