/*
 * Stands for a response with no fields at all. Callers obtain one by giving the companion invoke a
 * block, which runs on a new Builder before build creates the object through the private
 * constructor.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateStorageSystemResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UpdateStorageSystemResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        /**
         * The source instance is unused, since there is nothing to copy.
         */
        @PublishedApi
        internal constructor(x: UpdateStorageSystemResponse) : this() {
        }

        @PublishedApi
        internal fun build(): UpdateStorageSystemResponse = UpdateStorageSystemResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }

    override fun toString(): String = buildString {
        append("UpdateStorageSystemResponse(")
        append(")")
    }

    /**
     * Every instance shares the class's hash, matching equals, which treats all instances of this
     * class as equal.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateStorageSystemResponse

        return true
    }
}
