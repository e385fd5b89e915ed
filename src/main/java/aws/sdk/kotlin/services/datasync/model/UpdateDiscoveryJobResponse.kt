/*
 * Describes a response that carries no data. Building goes through the companion invoke: a new
 * Builder receives the caller's block, then build wraps it in the private constructor. Any two
 * instances are equal.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateDiscoveryJobResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateDiscoveryJobResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: UpdateDiscoveryJobResponse) : this() {
        }

        @PublishedApi
        internal fun build(): UpdateDiscoveryJobResponse = UpdateDiscoveryJobResponse(this)

        /**
         * Nothing to correct, so this simply returns the builder for chaining.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

    override fun toString(): String = buildString {
        append("UpdateDiscoveryJobResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        // Once the class check above passes, there are no fields left to compare, so the cast
        // leads straight to true.
        other as UpdateDiscoveryJobResponse

        return true
    }
}
