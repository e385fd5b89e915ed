/*
 * Groups the settings for a task report (destination, object version ids, output type, overrides
 * and report level) in one immutable object. Callers build it through the companion's invoke,
 * which applies a DSL block to a new Builder and then calls build. That is the only path, because
 * the class constructor is private and the Builder constructor is internal. No field is checked,
 * so any combination builds, including all null.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskReportConfig private constructor(builder: Builder) {
    public val destination: aws.sdk.kotlin.services.datasync.model.ReportDestination? = builder.destination
    public val objectVersionIds: aws.sdk.kotlin.services.datasync.model.ObjectVersionIds? = builder.objectVersionIds
    public val outputType: aws.sdk.kotlin.services.datasync.model.ReportOutputType? = builder.outputType
    public val overrides: aws.sdk.kotlin.services.datasync.model.ReportOverrides? = builder.overrides
    public val reportLevel: aws.sdk.kotlin.services.datasync.model.ReportLevel? = builder.reportLevel

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.TaskReportConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var destination: aws.sdk.kotlin.services.datasync.model.ReportDestination? = null
        public var objectVersionIds: aws.sdk.kotlin.services.datasync.model.ObjectVersionIds? = null
        public var outputType: aws.sdk.kotlin.services.datasync.model.ReportOutputType? = null
        public var overrides: aws.sdk.kotlin.services.datasync.model.ReportOverrides? = null
        public var reportLevel: aws.sdk.kotlin.services.datasync.model.ReportLevel? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.TaskReportConfig = TaskReportConfig(this)

        /**
         * Returns the builder unchanged, since there are no required fields to default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
