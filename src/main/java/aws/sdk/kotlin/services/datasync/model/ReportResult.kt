/*
 * Immutable record of an error code, an error detail and a PhaseStatus, all optional. The
 * companion invoke creates a Builder, configures it with the caller's block and builds the result
 * from it.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReportResult private constructor(builder: Builder) {
    public val errorCode: kotlin.String? = builder.errorCode
    public val errorDetail: kotlin.String? = builder.errorDetail
    public val status: aws.sdk.kotlin.services.datasync.model.PhaseStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.ReportResult = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var errorCode: kotlin.String? = null
        public var errorDetail: kotlin.String? = null
        public var status: aws.sdk.kotlin.services.datasync.model.PhaseStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.ReportResult = ReportResult(this)

        /**
         * Makes no changes: every field is nullable, so build cannot fail even on an empty
         * builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
