/*
 * Pairs a nextToken with a list of StorageSystemListEntry items in an immutable object built from
 * a DSL builder block.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStorageSystemsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Declared as a read-only List, but it holds the same list object the builder was given,
     * without copying.
     */
    public val storageSystems: List<aws.sdk.kotlin.services.datasync.model.StorageSystemListEntry>? = builder.storageSystems

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.ListStorageSystemsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var storageSystems: List<aws.sdk.kotlin.services.datasync.model.StorageSystemListEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.ListStorageSystemsResponse = ListStorageSystemsResponse(this)

        /**
         * Returns this unchanged, since both fields are optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
