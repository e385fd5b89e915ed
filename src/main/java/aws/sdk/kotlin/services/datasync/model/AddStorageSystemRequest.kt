/*
 * Holds the inputs of one add-storage-system call as read-only, nullable properties filled from a
 * mutable Builder. Callers write AddStorageSystemRequest { ... }, which runs the block on a new
 * Builder and builds the request. DataSyncClient.addStorageSystem then hands the result to its
 * serializer.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The constructor is private, so a Builder is the only way to create one. Each property takes the
 * builder's value once, at construction; reassigning a builder field afterwards does not change
 * this object.
 */
public class AddStorageSystemRequest private constructor(builder: Builder) {
    public val agentArns: List<kotlin.String>? = builder.agentArns
    public val clientToken: kotlin.String? = builder.clientToken
    public val cloudWatchLogGroupArn: kotlin.String? = builder.cloudWatchLogGroupArn
    public val credentials: aws.sdk.kotlin.services.datasync.model.Credentials? = builder.credentials
    public val name: kotlin.String? = builder.name
    public val serverConfiguration: aws.sdk.kotlin.services.datasync.model.DiscoveryServerConfiguration? = builder.serverConfiguration
    public val systemType: aws.sdk.kotlin.services.datasync.model.DiscoverySystemType? = builder.systemType
    public val tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = builder.tags

    public companion object {
        /**
         * Any field the block leaves unset stays null, and nothing here checks for required
         * fields.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.AddStorageSystemRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var agentArns: List<kotlin.String>? = null
        public var clientToken: kotlin.String? = null
        public var cloudWatchLogGroupArn: kotlin.String? = null
        public var credentials: aws.sdk.kotlin.services.datasync.model.Credentials? = null
        public var name: kotlin.String? = null
        public var serverConfiguration: aws.sdk.kotlin.services.datasync.model.DiscoveryServerConfiguration? = null
        public var systemType: aws.sdk.kotlin.services.datasync.model.DiscoverySystemType? = null
        public var tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = null

        /**
         * The constructor is internal, so outside the module a Builder is obtained only through
         * invoke.
         */
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.AddStorageSystemRequest = AddStorageSystemRequest(this)

        /**
         * Returns the builder unchanged; no field is defaulted or adjusted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
