/*
 * Wraps an optional schedule expression string in an immutable object built through a DSL block on
 * a Builder. The expression is stored as given, with no parsing or validation, so a null or
 * malformed string passes through build.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskSchedule private constructor(builder: Builder) {
    public val scheduleExpression: kotlin.String? = builder.scheduleExpression

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.TaskSchedule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var scheduleExpression: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.TaskSchedule = TaskSchedule(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
