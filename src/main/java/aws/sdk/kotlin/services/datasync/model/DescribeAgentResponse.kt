/*
 * An immutable result carrying an agent's ARN and name, its status, its endpoint type, its private
 * link settings and two timestamps. The constructor reads each property once from the Builder. No
 * property is required, and correctErrors leaves the builder as it is, so any field the caller
 * never set stays null.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAgentResponse private constructor(builder: Builder) {
    public val agentArn: kotlin.String? = builder.agentArn
    /**
     * Both timestamps use the smithy runtime Instant type, not java.time.Instant.
     */
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val endpointType: aws.sdk.kotlin.services.datasync.model.EndpointType? = builder.endpointType
    public val lastConnectionTime: aws.smithy.kotlin.runtime.time.Instant? = builder.lastConnectionTime
    public val name: kotlin.String? = builder.name
    /**
     * Stores the PrivateLinkConfig reference as given; its contents are not examined or copied
     * here.
     */
    public val privateLinkConfig: aws.sdk.kotlin.services.datasync.model.PrivateLinkConfig? = builder.privateLinkConfig
    public val status: aws.sdk.kotlin.services.datasync.model.AgentStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeAgentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var agentArn: kotlin.String? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var endpointType: aws.sdk.kotlin.services.datasync.model.EndpointType? = null
        public var lastConnectionTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var name: kotlin.String? = null
        public var privateLinkConfig: aws.sdk.kotlin.services.datasync.model.PrivateLinkConfig? = null
        public var status: aws.sdk.kotlin.services.datasync.model.AgentStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeAgentResponse = DescribeAgentResponse(this)

        /**
         * Returns the builder unchanged because no field needs a value filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
