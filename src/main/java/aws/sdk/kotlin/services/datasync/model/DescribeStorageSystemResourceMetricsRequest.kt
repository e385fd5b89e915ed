/*
 * Carries the inputs of a resource-metrics query: the discovery job, the resource id and its type,
 * a start and end time, and paging controls. Values are set on the mutable Builder inside the
 * block passed to the companion invoke. build then reads each field once into a read-only
 * property, so later changes to a Builder do not reach an instance that is already built.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStorageSystemResourceMetricsRequest private constructor(builder: Builder) {
    public val discoveryJobArn: kotlin.String? = builder.discoveryJobArn
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val resourceId: kotlin.String? = builder.resourceId
    public val resourceType: aws.sdk.kotlin.services.datasync.model.DiscoveryResourceType? = builder.resourceType
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime

    public companion object {
        /**
         * Each call makes a fresh Builder, so two requests never share builder state. For example,
         * DescribeStorageSystemResourceMetricsRequest { maxResults = 10 } yields a request whose
         * other six properties are null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourceMetricsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var discoveryJobArn: kotlin.String? = null
        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var resourceId: kotlin.String? = null
        public var resourceType: aws.sdk.kotlin.services.datasync.model.DiscoveryResourceType? = null
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourceMetricsRequest = DescribeStorageSystemResourceMetricsRequest(this)

        /**
         * Returns the builder as it is: every property is nullable, so nothing is given a default
         * here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
