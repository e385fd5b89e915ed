/*
 * Pairs a location ARN with a location URI in an immutable object. Both are optional and set
 * through a DSL block before build fixes them.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LocationListEntry private constructor(builder: Builder) {
    public val locationArn: kotlin.String? = builder.locationArn
    public val locationUri: kotlin.String? = builder.locationUri

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.LocationListEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var locationArn: kotlin.String? = null
        public var locationUri: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.LocationListEntry = LocationListEntry(this)

        /**
         * Returns this as is; both fields are optional, so there is nothing to default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
