/*
 * Combines TaskFilter values with maxResults and nextToken into an immutable request. invoke makes
 * a Builder and runs the caller's block. build then reads each field once.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTasksRequest private constructor(builder: Builder) {
    public val filters: List<aws.sdk.kotlin.services.datasync.model.TaskFilter>? = builder.filters
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.ListTasksRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * May be null or empty, or hold several filters; the list keeps the order it was given in.
         */
        public var filters: List<aws.sdk.kotlin.services.datasync.model.TaskFilter>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.ListTasksRequest = ListTasksRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
