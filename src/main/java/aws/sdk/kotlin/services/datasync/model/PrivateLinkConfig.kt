/*
 * Holds four optional settings: an endpoint string, a VPC endpoint ID, and lists of security group
 * and subnet ARNs. It is built by running a block on a new Builder, whose build copies each value
 * into a read-only field.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PrivateLinkConfig private constructor(builder: Builder) {
    public val privateLinkEndpoint: kotlin.String? = builder.privateLinkEndpoint
    /**
     * A nullable list: null means unset, which is distinct from an empty list, and correctErrors
     * does not replace it.
     */
    public val securityGroupArns: List<kotlin.String>? = builder.securityGroupArns
    public val subnetArns: List<kotlin.String>? = builder.subnetArns
    public val vpcEndpointId: kotlin.String? = builder.vpcEndpointId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.PrivateLinkConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var privateLinkEndpoint: kotlin.String? = null
        public var securityGroupArns: List<kotlin.String>? = null
        public var subnetArns: List<kotlin.String>? = null
        public var vpcEndpointId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.PrivateLinkConfig = PrivateLinkConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
