/*
 * Holds the required list agentArns. invoke runs a block on a new Builder, and build passes it to
 * the constructor, which rejects a null list.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class OnPremConfig private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the Builder's
     * agentArns was never set.
     */
    public val agentArns: List<kotlin.String> = requireNotNull(builder.agentArns) { "A non-null value must be provided for agentArns" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.OnPremConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var agentArns: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.OnPremConfig = OnPremConfig(this)

        internal fun correctErrors(): Builder {
            // Substitutes an empty list for a missing one, so a build after this call does not
            // throw.
            if (agentArns == null) agentArns = emptyList()
            return this
        }
    }
}
