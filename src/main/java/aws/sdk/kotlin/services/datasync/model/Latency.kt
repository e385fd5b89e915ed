/*
 * Holds optional Double figures for read, write and other in an immutable object built from a DSL
 * block. Unlike Iops, it has no total field.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Latency private constructor(builder: Builder) {
    public val other: kotlin.Double? = builder.other
    public val read: kotlin.Double? = builder.read
    public val write: kotlin.Double? = builder.write

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.Latency = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Each figure stays null unless the block sets it. build passes nulls through as they are.
         */
        public var other: kotlin.Double? = null
        public var read: kotlin.Double? = null
        public var write: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.Latency = Latency(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
