/*
 * Holds two optional strings, a storage type and an estimated monthly storage cost. It is built by
 * applying a block to a new Builder and copying both values into read-only fields.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Recommendation private constructor(builder: Builder) {
    /**
     * Typed as String rather than a number, so arithmetic needs an explicit parse, which may fail.
     */
    public val estimatedMonthlyStorageCost: kotlin.String? = builder.estimatedMonthlyStorageCost
    public val storageType: kotlin.String? = builder.storageType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.Recommendation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var estimatedMonthlyStorageCost: kotlin.String? = null
        public var storageType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.Recommendation = Recommendation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
