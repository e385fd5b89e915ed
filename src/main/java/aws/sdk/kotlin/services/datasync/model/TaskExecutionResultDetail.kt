/*
 * Per-phase outcome of a task execution: a PhaseStatus and a Long duration for each of the
 * prepare, transfer and verify phases, a total duration, and an error code and detail. All nine
 * fields are nullable and copied straight from the Builder, so build never throws.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskExecutionResultDetail private constructor(builder: Builder) {
    /**
     * errorCode and errorDetail can be set whatever the phase statuses say; nothing here ties them
     * together.
     */
    public val errorCode: kotlin.String? = builder.errorCode
    public val errorDetail: kotlin.String? = builder.errorDetail
    /**
     * A null duration means the value is unset, which differs from zero.
     */
    public val prepareDuration: kotlin.Long? = builder.prepareDuration
    public val prepareStatus: aws.sdk.kotlin.services.datasync.model.PhaseStatus? = builder.prepareStatus
    /**
     * Stored on its own and not derived from the three phase durations here, so it need not equal
     * their sum.
     */
    public val totalDuration: kotlin.Long? = builder.totalDuration
    public val transferDuration: kotlin.Long? = builder.transferDuration
    public val transferStatus: aws.sdk.kotlin.services.datasync.model.PhaseStatus? = builder.transferStatus
    public val verifyDuration: kotlin.Long? = builder.verifyDuration
    public val verifyStatus: aws.sdk.kotlin.services.datasync.model.PhaseStatus? = builder.verifyStatus

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.TaskExecutionResultDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var errorCode: kotlin.String? = null
        public var errorDetail: kotlin.String? = null
        public var prepareDuration: kotlin.Long? = null
        public var prepareStatus: aws.sdk.kotlin.services.datasync.model.PhaseStatus? = null
        public var totalDuration: kotlin.Long? = null
        public var transferDuration: kotlin.Long? = null
        public var transferStatus: aws.sdk.kotlin.services.datasync.model.PhaseStatus? = null
        public var verifyDuration: kotlin.Long? = null
        public var verifyStatus: aws.sdk.kotlin.services.datasync.model.PhaseStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.TaskExecutionResultDetail = TaskExecutionResultDetail(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
