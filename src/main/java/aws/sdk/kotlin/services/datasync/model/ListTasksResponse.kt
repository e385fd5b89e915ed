/*
 * Holds a list of TaskListEntry items and a nextToken, both optional, as an immutable value built
 * through a DSL builder.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListTasksResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val tasks: List<aws.sdk.kotlin.services.datasync.model.TaskListEntry>? = builder.tasks

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.ListTasksResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var tasks: List<aws.sdk.kotlin.services.datasync.model.TaskListEntry>? = null

        @PublishedApi
        internal constructor()

        /**
         * Makes a new instance on each call. Two calls on one builder give two distinct objects
         * with equal field values.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.ListTasksResponse = ListTasksResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
