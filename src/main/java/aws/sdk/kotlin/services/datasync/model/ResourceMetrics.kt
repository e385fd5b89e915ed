/*
 * Immutable snapshot pairing a resource's id and DiscoveryResourceType with its Capacity,
 * P95Metrics and an Instant timestamp. Every field is nullable, so build succeeds however many of
 * them the caller's block sets, and correctErrors has nothing to fill in.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceMetrics private constructor(builder: Builder) {
    public val capacity: aws.sdk.kotlin.services.datasync.model.Capacity? = builder.capacity
    public val p95Metrics: aws.sdk.kotlin.services.datasync.model.P95Metrics? = builder.p95Metrics
    public val resourceId: kotlin.String? = builder.resourceId
    public val resourceType: aws.sdk.kotlin.services.datasync.model.DiscoveryResourceType? = builder.resourceType
    public val timestamp: aws.smithy.kotlin.runtime.time.Instant? = builder.timestamp

    public companion object {
        /**
         * Each call starts from a Builder with all five fields null and applies the block before
         * building. For example, ResourceMetrics { resourceId = id } yields an object whose other
         * four fields are null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.ResourceMetrics = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var capacity: aws.sdk.kotlin.services.datasync.model.Capacity? = null
        public var p95Metrics: aws.sdk.kotlin.services.datasync.model.P95Metrics? = null
        public var resourceId: kotlin.String? = null
        public var resourceType: aws.sdk.kotlin.services.datasync.model.DiscoveryResourceType? = null
        public var timestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.ResourceMetrics = ResourceMetrics(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
