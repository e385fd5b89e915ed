/*
 * Models an empty response with no fields. The class constructor is private, so callers build
 * instances through the companion invoke, which applies a DSL block to a new Builder and then
 * calls build.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class GenerateRecommendationsResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GenerateRecommendationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * Copies nothing from x, since there are no fields to carry over.
         */
        @PublishedApi
        internal constructor(x: GenerateRecommendationsResponse) : this() {
        }

        @PublishedApi
        internal fun build(): GenerateRecommendationsResponse = GenerateRecommendationsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    override fun toString(): String = buildString {
        append("GenerateRecommendationsResponse(")
        append(")")
    }

    /**
     * Hashing the class object keeps hashCode consistent with equals, because every instance of
     * this class compares equal to every other.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GenerateRecommendationsResponse

        return true
    }
}
