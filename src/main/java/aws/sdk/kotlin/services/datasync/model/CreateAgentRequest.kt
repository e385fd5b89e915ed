/*
 * Collects the inputs for creating an agent: an activation key, a name, tags, and network settings
 * given as security group ARNs, subnet ARNs and a VPC endpoint ID. Every property is nullable and
 * nothing is checked at build time, so a request missing any of them still builds.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateAgentRequest private constructor(builder: Builder) {
    public val activationKey: kotlin.String? = builder.activationKey
    public val agentName: kotlin.String? = builder.agentName
    public val securityGroupArns: List<kotlin.String>? = builder.securityGroupArns
    public val subnetArns: List<kotlin.String>? = builder.subnetArns
    public val tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = builder.tags
    public val vpcEndpointId: kotlin.String? = builder.vpcEndpointId

    public companion object {
        /**
         * Typical use is CreateAgentRequest { activationKey = key; agentName = name }, and any
         * field not set in the block stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.CreateAgentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var activationKey: kotlin.String? = null
        public var agentName: kotlin.String? = null
        public var securityGroupArns: List<kotlin.String>? = null
        public var subnetArns: List<kotlin.String>? = null
        public var tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = null
        public var vpcEndpointId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.CreateAgentRequest = CreateAgentRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
