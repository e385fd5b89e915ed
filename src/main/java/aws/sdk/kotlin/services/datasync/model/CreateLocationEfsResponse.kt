/*
 * Holds the ARN of a newly created EFS location as an immutable value that can only be built
 * through its nested Builder. Callers either pass a DSL block to the companion invoke, which fills
 * a fresh Builder and builds it, or call copy, which seeds a Builder from this instance before
 * applying the block. Equality, hashing and the string form depend on locationArn alone.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLocationEfsResponse private constructor(builder: Builder) {
    /**
     *  The ARN of the Amazon EFS file system location that you create.
     */
    public val locationArn: kotlin.String? = builder.locationArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.CreateLocationEfsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateLocationEfsResponse(")
        append("locationArn=$locationArn")
        append(")")
    }

    /**
     * A null locationArn hashes to 0, so two responses without an ARN get equal hashes and also
     * compare equal.
     */
    override fun hashCode(): kotlin.Int = locationArn?.hashCode() ?: 0

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateLocationEfsResponse

        if (locationArn != other.locationArn) return false

        return true
    }

    /**
     * With the default empty block, copy returns a new instance that equals this one but is a
     * different reference.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.datasync.model.CreateLocationEfsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         *  The ARN of the Amazon EFS file system location that you create.
         */
        public var locationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.datasync.model.CreateLocationEfsResponse) : this() {
            this.locationArn = x.locationArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.CreateLocationEfsResponse = CreateLocationEfsResponse(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
