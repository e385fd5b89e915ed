/*
 * Carries an agent ARN and a name as an immutable object, built by applying a DSL block to a
 * Builder and calling build. Both are optional at this level: a null stays null and no value is
 * checked here.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAgentRequest private constructor(builder: Builder) {
    public val agentArn: kotlin.String? = builder.agentArn
    public val name: kotlin.String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.UpdateAgentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var agentArn: kotlin.String? = null
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.UpdateAgentRequest = UpdateAgentRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
