/*
 * Reports one task execution: counters of bytes and files, estimates, the filter rules and options
 * in effect, the manifest and report settings, the start time, the status and the result detail.
 * The counters are Long, so values beyond the Int range, such as 5_000_000_000 bytes, fit. All
 * twenty-one properties are nullable, and each is read once from the Builder when build runs, so
 * the object cannot change after it is built. Build it with the companion invoke block; there is
 * no public constructor.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeTaskExecutionResponse private constructor(builder: Builder) {
    /**
     * Each counter is null when unset, which is distinct from 0. Code that sums or compares
     * counters must decide how to treat null.
     */
    public val bytesCompressed: kotlin.Long? = builder.bytesCompressed
    public val bytesTransferred: kotlin.Long? = builder.bytesTransferred
    public val bytesWritten: kotlin.Long? = builder.bytesWritten
    /**
     * The estimates sit beside the actual counters, and nothing in this class relates them. For
     * example, filesTransferred may exceed estimatedFilesToTransfer without any check.
     */
    public val estimatedBytesToTransfer: kotlin.Long? = builder.estimatedBytesToTransfer
    public val estimatedFilesToDelete: kotlin.Long? = builder.estimatedFilesToDelete
    public val estimatedFilesToTransfer: kotlin.Long? = builder.estimatedFilesToTransfer
    /**
     * excludes and includes are separate lists of FilterRule. build keeps each list object as
     * given and neither merges them nor checks one against the other.
     */
    public val excludes: List<aws.sdk.kotlin.services.datasync.model.FilterRule>? = builder.excludes
    public val filesDeleted: kotlin.Long? = builder.filesDeleted
    public val filesSkipped: kotlin.Long? = builder.filesSkipped
    public val filesTransferred: kotlin.Long? = builder.filesTransferred
    public val filesVerified: kotlin.Long? = builder.filesVerified
    public val includes: List<aws.sdk.kotlin.services.datasync.model.FilterRule>? = builder.includes
    public val manifestConfig: aws.sdk.kotlin.services.datasync.model.ManifestConfig? = builder.manifestConfig
    public val options: aws.sdk.kotlin.services.datasync.model.Options? = builder.options
    public val reportResult: aws.sdk.kotlin.services.datasync.model.ReportResult? = builder.reportResult
    /**
     * result holds a TaskExecutionResultDetail, while reportResult holds a ReportResult. Both are
     * optional and are not linked in this class.
     */
    public val result: aws.sdk.kotlin.services.datasync.model.TaskExecutionResultDetail? = builder.result
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime
    /**
     * This is a TaskExecutionStatus, a different type from the TaskStatus carried by
     * DescribeTaskResponse.
     */
    public val status: aws.sdk.kotlin.services.datasync.model.TaskExecutionStatus? = builder.status
    public val taskExecutionArn: kotlin.String? = builder.taskExecutionArn
    public val taskMode: aws.sdk.kotlin.services.datasync.model.TaskMode? = builder.taskMode
    public val taskReportConfig: aws.sdk.kotlin.services.datasync.model.TaskReportConfig? = builder.taskReportConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeTaskExecutionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var bytesCompressed: kotlin.Long? = null
        public var bytesTransferred: kotlin.Long? = null
        public var bytesWritten: kotlin.Long? = null
        public var estimatedBytesToTransfer: kotlin.Long? = null
        public var estimatedFilesToDelete: kotlin.Long? = null
        public var estimatedFilesToTransfer: kotlin.Long? = null
        public var excludes: List<aws.sdk.kotlin.services.datasync.model.FilterRule>? = null
        public var filesDeleted: kotlin.Long? = null
        public var filesSkipped: kotlin.Long? = null
        public var filesTransferred: kotlin.Long? = null
        public var filesVerified: kotlin.Long? = null
        public var includes: List<aws.sdk.kotlin.services.datasync.model.FilterRule>? = null
        public var manifestConfig: aws.sdk.kotlin.services.datasync.model.ManifestConfig? = null
        public var options: aws.sdk.kotlin.services.datasync.model.Options? = null
        public var reportResult: aws.sdk.kotlin.services.datasync.model.ReportResult? = null
        public var result: aws.sdk.kotlin.services.datasync.model.TaskExecutionResultDetail? = null
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var status: aws.sdk.kotlin.services.datasync.model.TaskExecutionStatus? = null
        public var taskExecutionArn: kotlin.String? = null
        public var taskMode: aws.sdk.kotlin.services.datasync.model.TaskMode? = null
        public var taskReportConfig: aws.sdk.kotlin.services.datasync.model.TaskReportConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeTaskExecutionResponse = DescribeTaskExecutionResponse(this)

        /**
         * Returns this unchanged; no field is given a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
