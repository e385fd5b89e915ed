/*
 * Holds one optional SMB location ARN in an immutable request that can only be made through its
 * Builder, either from an empty builder via the companion invoke or from an existing request via
 * copy. The builder is filled by the caller's block and then turned into a new instance. Equality,
 * hashing and text form each depend on that ARN alone.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeLocationSmbRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the SMB location to describe.
     */
    public val locationArn: String? = builder.locationArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeLocationSmbRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DescribeLocationSmbRequest(")
        append("locationArn=$locationArn")
        append(")")
    }

    /**
     * The nullable hashCode extension gives 0 when the ARN is null, so two requests without an ARN
     * hash alike and are equal.
     */
    override fun hashCode(): Int = locationArn.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DescribeLocationSmbRequest

        if (locationArn != other.locationArn) return false

        return true
    }

    /**
     * The builder starts with this request's ARN, so copy {} gives an equal but separate object,
     * and a block sets only the fields it names.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DescribeLocationSmbRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the SMB location to describe.
         */
        public var locationArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DescribeLocationSmbRequest) : this() {
            this.locationArn = x.locationArn
        }

        @PublishedApi
        internal fun build(): DescribeLocationSmbRequest = DescribeLocationSmbRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
