/*
 * Packages a recommendation request as an immutable value built through a DSL block. It holds a
 * discovery job ARN, a list of resource IDs and a resource type. All three properties are nullable
 * and build does no checks, so a request with missing fields is still constructed.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GenerateRecommendationsRequest private constructor(builder: Builder) {
    public val discoveryJobArn: kotlin.String? = builder.discoveryJobArn
    /**
     * Holds the same list object that was set on the builder; build assigns the reference and does
     * not copy it.
     */
    public val resourceIds: List<kotlin.String>? = builder.resourceIds
    public val resourceType: aws.sdk.kotlin.services.datasync.model.DiscoveryResourceType? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.GenerateRecommendationsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var discoveryJobArn: kotlin.String? = null
        public var resourceIds: List<kotlin.String>? = null
        public var resourceType: aws.sdk.kotlin.services.datasync.model.DiscoveryResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.GenerateRecommendationsRequest = GenerateRecommendationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
