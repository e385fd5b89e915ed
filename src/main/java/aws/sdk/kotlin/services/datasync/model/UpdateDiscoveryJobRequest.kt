/*
 * Carries a discovery job ARN and a collection duration in minutes, built through a DSL block on a
 * Builder and immutable afterwards.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDiscoveryJobRequest private constructor(builder: Builder) {
    /**
     * Stores whatever Int the caller sets, with no range check here; it is null when unset.
     */
    public val collectionDurationMinutes: kotlin.Int? = builder.collectionDurationMinutes
    public val discoveryJobArn: kotlin.String? = builder.discoveryJobArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.UpdateDiscoveryJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var collectionDurationMinutes: kotlin.Int? = null
        public var discoveryJobArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.UpdateDiscoveryJobRequest = UpdateDiscoveryJobRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
