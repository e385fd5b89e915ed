/*
 * Holds a response that has no fields. The companion invoke creates a Builder, runs the caller's
 * block on it and passes it to build, which calls the private constructor; the builder holds no
 * state.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class RemoveStorageSystemResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RemoveStorageSystemResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: RemoveStorageSystemResponse) : this() {
        }

        @PublishedApi
        internal fun build(): RemoveStorageSystemResponse = RemoveStorageSystemResponse(this)

        /**
         * Returns the same builder unchanged, as there are no required fields to default.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }

    override fun toString(): String = buildString {
        append("RemoveStorageSystemResponse(")
        append(")")
    }

    override fun hashCode(): Int = this::class.hashCode()

    /**
     * Equality depends only on identity or a matching class: null or any other type gives false,
     * and any other instance of this class gives true.
     */
    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RemoveStorageSystemResponse

        return true
    }
}
