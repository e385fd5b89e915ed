/*
 * Groups four optional ReportOverride values, one each for deleted, skipped, transferred and
 * verified, into an immutable object. Callers set the Builder's vars inside the block passed to
 * the companion invoke. Build then copies each var into the matching val, so any var left unset
 * stays null.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReportOverrides private constructor(builder: Builder) {
    public val deleted: aws.sdk.kotlin.services.datasync.model.ReportOverride? = builder.deleted
    public val skipped: aws.sdk.kotlin.services.datasync.model.ReportOverride? = builder.skipped
    public val transferred: aws.sdk.kotlin.services.datasync.model.ReportOverride? = builder.transferred
    public val verified: aws.sdk.kotlin.services.datasync.model.ReportOverride? = builder.verified

    public companion object {
        /**
         * The block runs against a new Builder on each call, so nothing set in one invocation
         * carries into another.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.ReportOverrides = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deleted: aws.sdk.kotlin.services.datasync.model.ReportOverride? = null
        public var skipped: aws.sdk.kotlin.services.datasync.model.ReportOverride? = null
        public var transferred: aws.sdk.kotlin.services.datasync.model.ReportOverride? = null
        public var verified: aws.sdk.kotlin.services.datasync.model.ReportOverride? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.ReportOverrides = ReportOverrides(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
