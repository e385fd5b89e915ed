/*
 * Holds one page of a resource-metrics reply: a list of ResourceMetrics and a nextToken, both
 * nullable. The companion invoke builds it from a Builder block, and build reads each Builder
 * field once into a read-only property.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStorageSystemResourceMetricsResponse private constructor(builder: Builder) {
    public val metrics: List<aws.sdk.kotlin.services.datasync.model.ResourceMetrics>? = builder.metrics
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourceMetricsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * An empty list and null are distinct values here. build passes either through unchanged
         * and keeps the same list object that the Builder referenced.
         */
        public var metrics: List<aws.sdk.kotlin.services.datasync.model.ResourceMetrics>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourceMetricsResponse = DescribeStorageSystemResourceMetricsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
