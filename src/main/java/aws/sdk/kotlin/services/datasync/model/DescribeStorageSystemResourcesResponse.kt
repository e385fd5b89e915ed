/*
 * Wraps the reply to a resource query: the ResourceDetails found and a nextToken, each optional.
 * It follows the same pattern of invoking with a block and then building, and the built object has
 * no setters.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStorageSystemResourcesResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * Null when the Builder never set it; build does not replace a missing value with an empty
     * one.
     */
    public val resourceDetails: aws.sdk.kotlin.services.datasync.model.ResourceDetails? = builder.resourceDetails

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourcesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var resourceDetails: aws.sdk.kotlin.services.datasync.model.ResourceDetails? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResourcesResponse = DescribeStorageSystemResourcesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
