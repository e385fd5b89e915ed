/*
 * Holds the changes for one storage system (its ARN, agent ARNs, log group ARN, credentials, name
 * and server configuration) as an immutable object built from a DSL block on a Builder. All six
 * fields are nullable, and build accepts any mix of set and unset ones.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateStorageSystemRequest private constructor(builder: Builder) {
    /**
     * The list reference is taken from the builder as-is. If a mutable list is passed in and
     * changed later, the change is also visible through this field.
     */
    public val agentArns: List<kotlin.String>? = builder.agentArns
    public val cloudWatchLogGroupArn: kotlin.String? = builder.cloudWatchLogGroupArn
    public val credentials: aws.sdk.kotlin.services.datasync.model.Credentials? = builder.credentials
    public val name: kotlin.String? = builder.name
    public val serverConfiguration: aws.sdk.kotlin.services.datasync.model.DiscoveryServerConfiguration? = builder.serverConfiguration
    public val storageSystemArn: kotlin.String? = builder.storageSystemArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.UpdateStorageSystemRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var agentArns: List<kotlin.String>? = null
        public var cloudWatchLogGroupArn: kotlin.String? = null
        public var credentials: aws.sdk.kotlin.services.datasync.model.Credentials? = null
        public var name: kotlin.String? = null
        public var serverConfiguration: aws.sdk.kotlin.services.datasync.model.DiscoveryServerConfiguration? = null
        public var storageSystemArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.UpdateStorageSystemRequest = UpdateStorageSystemRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
