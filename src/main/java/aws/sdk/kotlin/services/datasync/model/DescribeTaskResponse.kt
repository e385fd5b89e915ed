/*
 * Describes a task: its name, its source and destination location ARNs, the execution currently
 * linked to it, its filters, options, schedule, manifest and report settings, its status and mode,
 * and any error code and detail. The private constructor reads seventeen nullable properties once
 * from the Builder, so a built object never changes. From outside this module, the only way in is
 * the companion invoke, which applies the caller's block to a fresh Builder.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeTaskResponse private constructor(builder: Builder) {
    public val cloudWatchLogGroupArn: kotlin.String? = builder.cloudWatchLogGroupArn
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    /**
     * Null whenever the Builder left it unset; this class does not tie its presence to status.
     */
    public val currentTaskExecutionArn: kotlin.String? = builder.currentTaskExecutionArn
    public val destinationLocationArn: kotlin.String? = builder.destinationLocationArn
    /**
     * errorCode and errorDetail are plain strings that are independent of each other, so either
     * may be set without the other.
     */
    public val errorCode: kotlin.String? = builder.errorCode
    public val errorDetail: kotlin.String? = builder.errorDetail
    /**
     * These are the same FilterRule list types as on DescribeTaskExecutionResponse, kept as the
     * list objects the Builder held.
     */
    public val excludes: List<aws.sdk.kotlin.services.datasync.model.FilterRule>? = builder.excludes
    public val includes: List<aws.sdk.kotlin.services.datasync.model.FilterRule>? = builder.includes
    public val manifestConfig: aws.sdk.kotlin.services.datasync.model.ManifestConfig? = builder.manifestConfig
    public val name: kotlin.String? = builder.name
    /**
     * options, manifestConfig and taskReportConfig use the same types as in
     * DescribeTaskExecutionResponse, so values can pass between the two without conversion.
     */
    public val options: aws.sdk.kotlin.services.datasync.model.Options? = builder.options
    public val schedule: aws.sdk.kotlin.services.datasync.model.TaskSchedule? = builder.schedule
    public val sourceLocationArn: kotlin.String? = builder.sourceLocationArn
    /**
     * This is a TaskStatus, not the TaskExecutionStatus used by DescribeTaskExecutionResponse.
     */
    public val status: aws.sdk.kotlin.services.datasync.model.TaskStatus? = builder.status
    public val taskArn: kotlin.String? = builder.taskArn
    public val taskMode: aws.sdk.kotlin.services.datasync.model.TaskMode? = builder.taskMode
    public val taskReportConfig: aws.sdk.kotlin.services.datasync.model.TaskReportConfig? = builder.taskReportConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeTaskResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cloudWatchLogGroupArn: kotlin.String? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var currentTaskExecutionArn: kotlin.String? = null
        public var destinationLocationArn: kotlin.String? = null
        public var errorCode: kotlin.String? = null
        public var errorDetail: kotlin.String? = null
        public var excludes: List<aws.sdk.kotlin.services.datasync.model.FilterRule>? = null
        public var includes: List<aws.sdk.kotlin.services.datasync.model.FilterRule>? = null
        public var manifestConfig: aws.sdk.kotlin.services.datasync.model.ManifestConfig? = null
        public var name: kotlin.String? = null
        public var options: aws.sdk.kotlin.services.datasync.model.Options? = null
        public var schedule: aws.sdk.kotlin.services.datasync.model.TaskSchedule? = null
        public var sourceLocationArn: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.datasync.model.TaskStatus? = null
        public var taskArn: kotlin.String? = null
        public var taskMode: aws.sdk.kotlin.services.datasync.model.TaskMode? = null
        public var taskReportConfig: aws.sdk.kotlin.services.datasync.model.TaskReportConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeTaskResponse = DescribeTaskResponse(this)

        /**
         * Does nothing and returns this.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
