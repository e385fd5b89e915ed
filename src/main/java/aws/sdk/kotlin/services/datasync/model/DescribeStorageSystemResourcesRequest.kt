/*
 * Describes a query for the resources that a discovery job found, narrowed by resource type, by
 * specific ids and by a filter map, with paging. The class is built only through the companion
 * invoke, which applies the caller's block to a new Builder and passes it to the private
 * constructor.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStorageSystemResourcesRequest private constructor(builder: Builder) {
    public val discoveryJobArn: kotlin.String? = builder.discoveryJobArn
    /**
     * Maps each DiscoveryResourceFilter to a list of strings. DiscoveryResourceFilter.SdkUnknown
     * is a data class, so two keys made from the same unknown string are equal and share one map
     * entry.
     */
    public val filter: Map<aws.sdk.kotlin.services.datasync.model.DiscoveryResourceFilter, List<kotlin.String>>? = builder.filter
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val resourceIds: List<kotlin.String>? = builder.resourceIds
    public val resourceType: aws.sdk.kotlin.services.datasync.model.DiscoveryResourceType? = builder.resourceType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourcesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var discoveryJobArn: kotlin.String? = null
        public var filter: Map<aws.sdk.kotlin.services.datasync.model.DiscoveryResourceFilter, List<kotlin.String>>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var resourceIds: List<kotlin.String>? = null
        public var resourceType: aws.sdk.kotlin.services.datasync.model.DiscoveryResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourcesRequest = DescribeStorageSystemResourcesRequest(this)

        /**
         * Returns this unchanged; no field is required, so there is nothing to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
