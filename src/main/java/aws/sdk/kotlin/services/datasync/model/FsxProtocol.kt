/*
 * Groups the optional NFS and SMB protocol settings, each held in its own type. The companion
 * invoke runs the caller's block on a new Builder, and build reads both fields into read-only
 * properties.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FsxProtocol private constructor(builder: Builder) {
    /**
     * nfs and smb are independent: this class accepts both set, one set or neither, without any
     * check.
     */
    public val nfs: aws.sdk.kotlin.services.datasync.model.FsxProtocolNfs? = builder.nfs
    public val smb: aws.sdk.kotlin.services.datasync.model.FsxProtocolSmb? = builder.smb

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.FsxProtocol = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nfs: aws.sdk.kotlin.services.datasync.model.FsxProtocolNfs? = null
        public var smb: aws.sdk.kotlin.services.datasync.model.FsxProtocolSmb? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.FsxProtocol = FsxProtocol(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
