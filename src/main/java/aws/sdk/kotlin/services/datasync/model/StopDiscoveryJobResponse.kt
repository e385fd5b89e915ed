/*
 * Represents a response without fields. Instances are made by giving a DSL block to the companion
 * invoke, which applies it to a fresh Builder and builds; toString, hashCode and equals depend
 * only on the class.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StopDiscoveryJobResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopDiscoveryJobResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * x is ignored, because the response has no values to copy into the new builder.
         */
        @PublishedApi
        internal constructor(x: StopDiscoveryJobResponse) : this() {
        }

        @PublishedApi
        internal fun build(): StopDiscoveryJobResponse = StopDiscoveryJobResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    /**
     * Prints the class name followed by empty parentheses, since there are no fields to list.
     */
    override fun toString(): String = buildString {
        append("StopDiscoveryJobResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopDiscoveryJobResponse

        return true
    }
}
