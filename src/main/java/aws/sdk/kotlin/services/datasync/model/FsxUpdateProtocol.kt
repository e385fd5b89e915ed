/*
 * Groups an optional NFS part and an optional SMB update part into one immutable value. Each part
 * is itself a builder-made object. invoke runs the caller's block against a fresh Builder, and
 * build copies both references across.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FsxUpdateProtocol private constructor(builder: Builder) {
    public val nfs: aws.sdk.kotlin.services.datasync.model.FsxProtocolNfs? = builder.nfs
    public val smb: aws.sdk.kotlin.services.datasync.model.FsxUpdateProtocolSmb? = builder.smb

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.FsxUpdateProtocol = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nfs: aws.sdk.kotlin.services.datasync.model.FsxProtocolNfs? = null
        /**
         * Typed as FsxUpdateProtocolSmb rather than FsxProtocolSmb, so this slot takes the SMB
         * shape that also has the two secret-config fields.
         */
        public var smb: aws.sdk.kotlin.services.datasync.model.FsxUpdateProtocolSmb? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.FsxUpdateProtocol = FsxUpdateProtocol(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
