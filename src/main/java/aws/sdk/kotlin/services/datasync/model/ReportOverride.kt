/*
 * Immutable holder for one optional reportLevel, built only through the companion invoke, which
 * runs a caller's block on a fresh Builder and copies its field into the constructed object.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ReportOverride private constructor(builder: Builder) {
    public val reportLevel: aws.sdk.kotlin.services.datasync.model.ReportLevel? = builder.reportLevel

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.ReportOverride = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var reportLevel: aws.sdk.kotlin.services.datasync.model.ReportLevel? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.ReportOverride = ReportOverride(this)

        /**
         * Leaves the builder unchanged, because its only field may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
