/*
 * Pairs two optional protection settings, one for data transfer and one for RPC, typed as
 * HdfsDataTransferProtection and HdfsRpcProtection. invoke applies a block to a new Builder, and
 * build copies both into read-only fields.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class QopConfiguration private constructor(builder: Builder) {
    /**
     * Either field may be null independently; the constructor checks neither.
     */
    public val dataTransferProtection: aws.sdk.kotlin.services.datasync.model.HdfsDataTransferProtection? = builder.dataTransferProtection
    public val rpcProtection: aws.sdk.kotlin.services.datasync.model.HdfsRpcProtection? = builder.rpcProtection

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.QopConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dataTransferProtection: aws.sdk.kotlin.services.datasync.model.HdfsDataTransferProtection? = null
        public var rpcProtection: aws.sdk.kotlin.services.datasync.model.HdfsRpcProtection? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.QopConfiguration = QopConfiguration(this)

        /**
         * Returns this unchanged, as both fields may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
