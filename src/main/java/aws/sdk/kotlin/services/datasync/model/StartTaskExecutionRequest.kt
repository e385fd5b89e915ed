/*
 * Request for a task execution: a task ARN plus optional include and exclude FilterRule lists, a
 * ManifestConfig, overriding Options, a TaskReportConfig and tags. Callers fill the Builder's vars
 * in the block given to the companion invoke. Build then copies all seven into read-only vals,
 * which cannot be reassigned after construction.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartTaskExecutionRequest private constructor(builder: Builder) {
    /**
     * Excludes and includes are separate lists, each null when unset; nothing here checks one
     * against the other.
     */
    public val excludes: List<aws.sdk.kotlin.services.datasync.model.FilterRule>? = builder.excludes
    public val includes: List<aws.sdk.kotlin.services.datasync.model.FilterRule>? = builder.includes
    public val manifestConfig: aws.sdk.kotlin.services.datasync.model.ManifestConfig? = builder.manifestConfig
    public val overrideOptions: aws.sdk.kotlin.services.datasync.model.Options? = builder.overrideOptions
    public val tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = builder.tags
    /**
     * Nullable like every other field here, so a request can be built without a task ARN.
     */
    public val taskArn: kotlin.String? = builder.taskArn
    public val taskReportConfig: aws.sdk.kotlin.services.datasync.model.TaskReportConfig? = builder.taskReportConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.StartTaskExecutionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var excludes: List<aws.sdk.kotlin.services.datasync.model.FilterRule>? = null
        public var includes: List<aws.sdk.kotlin.services.datasync.model.FilterRule>? = null
        public var manifestConfig: aws.sdk.kotlin.services.datasync.model.ManifestConfig? = null
        public var overrideOptions: aws.sdk.kotlin.services.datasync.model.Options? = null
        public var tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = null
        public var taskArn: kotlin.String? = null
        public var taskReportConfig: aws.sdk.kotlin.services.datasync.model.TaskReportConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.StartTaskExecutionRequest = StartTaskExecutionRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
