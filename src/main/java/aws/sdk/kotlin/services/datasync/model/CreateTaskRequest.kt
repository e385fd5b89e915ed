/*
 * Describes a task that moves data from a source location to a destination location, both given by
 * ARN. It also carries optional filter rules, a manifest, options, a schedule, a log group, a
 * report config, a mode, a name and tags. Every property is nullable and is copied from the
 * Builder at build time with no check, so a request lacking either location ARN still builds.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateTaskRequest private constructor(builder: Builder) {
    public val cloudWatchLogGroupArn: kotlin.String? = builder.cloudWatchLogGroupArn
    public val destinationLocationArn: kotlin.String? = builder.destinationLocationArn
    /**
     * Excludes and includes are separate lists of FilterRule. This class does not compare or merge
     * them, so the same rule can appear in both.
     */
    public val excludes: List<aws.sdk.kotlin.services.datasync.model.FilterRule>? = builder.excludes
    public val includes: List<aws.sdk.kotlin.services.datasync.model.FilterRule>? = builder.includes
    public val manifestConfig: aws.sdk.kotlin.services.datasync.model.ManifestConfig? = builder.manifestConfig
    public val name: kotlin.String? = builder.name
    public val options: aws.sdk.kotlin.services.datasync.model.Options? = builder.options
    public val schedule: aws.sdk.kotlin.services.datasync.model.TaskSchedule? = builder.schedule
    public val sourceLocationArn: kotlin.String? = builder.sourceLocationArn
    public val tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = builder.tags
    public val taskMode: aws.sdk.kotlin.services.datasync.model.TaskMode? = builder.taskMode
    public val taskReportConfig: aws.sdk.kotlin.services.datasync.model.TaskReportConfig? = builder.taskReportConfig

    public companion object {
        /**
         * For example, CreateTaskRequest { sourceLocationArn = src; destinationLocationArn = dst }
         * sets two of the twelve properties and leaves ten null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.CreateTaskRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cloudWatchLogGroupArn: kotlin.String? = null
        public var destinationLocationArn: kotlin.String? = null
        public var excludes: List<aws.sdk.kotlin.services.datasync.model.FilterRule>? = null
        public var includes: List<aws.sdk.kotlin.services.datasync.model.FilterRule>? = null
        public var manifestConfig: aws.sdk.kotlin.services.datasync.model.ManifestConfig? = null
        public var name: kotlin.String? = null
        public var options: aws.sdk.kotlin.services.datasync.model.Options? = null
        public var schedule: aws.sdk.kotlin.services.datasync.model.TaskSchedule? = null
        public var sourceLocationArn: kotlin.String? = null
        public var tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = null
        public var taskMode: aws.sdk.kotlin.services.datasync.model.TaskMode? = null
        public var taskReportConfig: aws.sdk.kotlin.services.datasync.model.TaskReportConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.CreateTaskRequest = CreateTaskRequest(this)

        /**
         * Returns this without filling in any default, including for a null taskMode.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
