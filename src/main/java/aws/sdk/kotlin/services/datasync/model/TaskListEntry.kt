/*
 * Carries one task's summary fields (name, status, ARN and mode) as an immutable object. It is
 * built by running a DSL block on a Builder through the companion's invoke. Every field is
 * optional and is taken from the builder as-is, so an unset field stays null.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskListEntry private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val status: aws.sdk.kotlin.services.datasync.model.TaskStatus? = builder.status
    public val taskArn: kotlin.String? = builder.taskArn
    public val taskMode: aws.sdk.kotlin.services.datasync.model.TaskMode? = builder.taskMode

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.TaskListEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.datasync.model.TaskStatus? = null
        public var taskArn: kotlin.String? = null
        public var taskMode: aws.sdk.kotlin.services.datasync.model.TaskMode? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.TaskListEntry = TaskListEntry(this)

        /**
         * Nothing to repair: since every field is nullable, an empty builder already builds.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
