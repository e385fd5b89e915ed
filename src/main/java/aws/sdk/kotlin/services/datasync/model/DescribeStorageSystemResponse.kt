/*
 * Reports the state of one storage system: its identity and type, the agents and server it uses,
 * its log group and secret ARNs, its connectivity status and any error message. Every property is
 * nullable, so a built instance may lack any of them and build never fails for this class. Callers
 * fill a Builder inside the companion invoke block, and build reads each field once into a
 * read-only property.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeStorageSystemResponse private constructor(builder: Builder) {
    public val agentArns: List<kotlin.String>? = builder.agentArns
    public val cloudWatchLogGroupArn: kotlin.String? = builder.cloudWatchLogGroupArn
    public val connectivityStatus: aws.sdk.kotlin.services.datasync.model.StorageSystemConnectivityStatus? = builder.connectivityStatus
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val errorMessage: kotlin.String? = builder.errorMessage
    public val name: kotlin.String? = builder.name
    public val secretsManagerArn: kotlin.String? = builder.secretsManagerArn
    /**
     * A DiscoveryServerConfiguration cannot be built without a serverHostname, so whenever this
     * property is non-null it carries a hostname.
     */
    public val serverConfiguration: aws.sdk.kotlin.services.datasync.model.DiscoveryServerConfiguration? = builder.serverConfiguration
    public val storageSystemArn: kotlin.String? = builder.storageSystemArn
    /**
     * When set, this holds either DiscoverySystemType.NetAppONTAP or an SdkUnknown wrapping a
     * string that the sealed class does not recognize; no other subclass exists.
     */
    public val systemType: aws.sdk.kotlin.services.datasync.model.DiscoverySystemType? = builder.systemType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var agentArns: List<kotlin.String>? = null
        public var cloudWatchLogGroupArn: kotlin.String? = null
        public var connectivityStatus: aws.sdk.kotlin.services.datasync.model.StorageSystemConnectivityStatus? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var errorMessage: kotlin.String? = null
        public var name: kotlin.String? = null
        public var secretsManagerArn: kotlin.String? = null
        public var serverConfiguration: aws.sdk.kotlin.services.datasync.model.DiscoveryServerConfiguration? = null
        public var storageSystemArn: kotlin.String? = null
        public var systemType: aws.sdk.kotlin.services.datasync.model.DiscoverySystemType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeStorageSystemResponse = DescribeStorageSystemResponse(this)

        /**
         * Returns the builder untouched; no defaults are applied, even though name and
         * storageSystemArn may be null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
