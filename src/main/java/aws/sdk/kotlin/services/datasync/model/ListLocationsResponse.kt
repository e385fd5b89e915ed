/*
 * Returns a list of LocationListEntry items and a continuation token as an immutable object built
 * through a DSL block.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListLocationsResponse private constructor(builder: Builder) {
    public val locations: List<aws.sdk.kotlin.services.datasync.model.LocationListEntry>? = builder.locations
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.ListLocationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Both fields default to null. A response built from an empty block therefore has neither
         * entries nor a token.
         */
        public var locations: List<aws.sdk.kotlin.services.datasync.model.LocationListEntry>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.ListLocationsResponse = ListLocationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
