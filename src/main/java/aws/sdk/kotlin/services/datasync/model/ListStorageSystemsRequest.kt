/*
 * Has the same shape as ListAgentsRequest (an optional maxResults and nextToken) but is a separate
 * type. It is filled by a DSL block and fixed at build.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListStorageSystemsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.ListStorageSystemsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.ListStorageSystemsRequest = ListStorageSystemsRequest(this)

        /**
         * There are no defaults to fill in, so the builder is returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
