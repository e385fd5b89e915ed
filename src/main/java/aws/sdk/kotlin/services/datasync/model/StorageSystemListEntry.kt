/*
 * List entry pairing a storage system's name with its ARN, both optional, built through the
 * companion invoke and a Builder.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StorageSystemListEntry private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val storageSystemArn: kotlin.String? = builder.storageSystemArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.StorageSystemListEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var storageSystemArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.StorageSystemListEntry = StorageSystemListEntry(this)

        /**
         * Leaves name and storageSystemArn as they are, because the constructor requires neither.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
