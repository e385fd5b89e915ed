/*
 * Holds the single optional storageSystemArn result, assembled through a mutable Builder that the
 * companion invoke creates, configures with the caller's block and then turns into a read-only
 * instance.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AddStorageSystemResponse private constructor(builder: Builder) {
    public val storageSystemArn: kotlin.String? = builder.storageSystemArn

    public companion object {
        /**
         * Runs the block against a fresh Builder and then builds, so any property left unset stays
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.AddStorageSystemResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var storageSystemArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.AddStorageSystemResponse = AddStorageSystemResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
