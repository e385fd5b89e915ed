/*
 * Request object carrying a storage system ARN, a collection duration in minutes, a client token
 * and optional tags. All four fields are nullable and unchecked here, so build succeeds even when
 * none are set, and no range is enforced on collectionDurationMinutes.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartDiscoveryJobRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val collectionDurationMinutes: kotlin.Int? = builder.collectionDurationMinutes
    public val storageSystemArn: kotlin.String? = builder.storageSystemArn
    /**
     * Each TagListEntry in the list already has a non-null key, enforced by its own constructor.
     */
    public val tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.StartDiscoveryJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var collectionDurationMinutes: kotlin.Int? = null
        public var storageSystemArn: kotlin.String? = null
        public var tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.StartDiscoveryJobRequest = StartDiscoveryJobRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
