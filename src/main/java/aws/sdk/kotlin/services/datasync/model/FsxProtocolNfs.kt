/*
 * Holds an optional NFS mount-options value in an immutable object built through a DSL: invoke
 * creates a fresh Builder, runs the caller's block on it, then build passes the builder to the
 * private constructor, which reads its one field.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FsxProtocolNfs private constructor(builder: Builder) {
    public val mountOptions: aws.sdk.kotlin.services.datasync.model.NfsMountOptions? = builder.mountOptions

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.FsxProtocolNfs = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var mountOptions: aws.sdk.kotlin.services.datasync.model.NfsMountOptions? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.FsxProtocolNfs = FsxProtocolNfs(this)

        /**
         * Returns the builder unchanged, since mountOptions is optional and needs no default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
