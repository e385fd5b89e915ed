/*
 * Represents a response with no fields. It is still built through the companion's invoke and a
 * Builder, like the other models, and an empty DSL block is enough.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateAgentResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.UpdateAgentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.UpdateAgentResponse = UpdateAgentResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
