/*
 * A request holding one optional agentArn. build() copies the Builder's current agentArn into the
 * immutable request, so later changes to the builder do not reach a request that is already built.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeAgentRequest private constructor(builder: Builder) {
    public val agentArn: kotlin.String? = builder.agentArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeAgentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var agentArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeAgentRequest = DescribeAgentRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
