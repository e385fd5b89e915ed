/*
 * Carries a list of AgentListEntry items and a nextToken in an immutable value built through a DSL
 * block; both are optional.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListAgentsResponse private constructor(builder: Builder) {
    public val agents: List<aws.sdk.kotlin.services.datasync.model.AgentListEntry>? = builder.agents
    /**
     * Passed through from the builder unchanged. A null token, a null list and an empty list each
     * stay distinct.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.ListAgentsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var agents: List<aws.sdk.kotlin.services.datasync.model.AgentListEntry>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.ListAgentsResponse = ListAgentsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
