/*
 * Holds eleven optional Double readings: IOPS and throughput by read, write, other and total, and
 * latency by read, write and other. It is built through a DSL: invoke runs a block on a fresh
 * Builder, and build passes that builder to the private constructor, which copies each property
 * once.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Fields are read-only and fixed at construction, so changing the Builder after build() does not
 * alter an existing instance.
 */
public class MaxP95Performance private constructor(builder: Builder) {
    public val iopsOther: kotlin.Double? = builder.iopsOther
    public val iopsRead: kotlin.Double? = builder.iopsRead
    public val iopsTotal: kotlin.Double? = builder.iopsTotal
    public val iopsWrite: kotlin.Double? = builder.iopsWrite
    public val latencyOther: kotlin.Double? = builder.latencyOther
    public val latencyRead: kotlin.Double? = builder.latencyRead
    public val latencyWrite: kotlin.Double? = builder.latencyWrite
    public val throughputOther: kotlin.Double? = builder.throughputOther
    public val throughputRead: kotlin.Double? = builder.throughputRead
    public val throughputTotal: kotlin.Double? = builder.throughputTotal
    public val throughputWrite: kotlin.Double? = builder.throughputWrite

    public companion object {
        /**
         * Unset properties stay null. For example, MaxP95Performance { iopsRead = 120.0 } gives
         * iopsRead 120.0 and leaves the other ten null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.MaxP95Performance = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var iopsOther: kotlin.Double? = null
        public var iopsRead: kotlin.Double? = null
        public var iopsTotal: kotlin.Double? = null
        public var iopsWrite: kotlin.Double? = null
        public var latencyOther: kotlin.Double? = null
        public var latencyRead: kotlin.Double? = null
        public var latencyWrite: kotlin.Double? = null
        public var throughputOther: kotlin.Double? = null
        public var throughputRead: kotlin.Double? = null
        public var throughputTotal: kotlin.Double? = null
        public var throughputWrite: kotlin.Double? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.MaxP95Performance = MaxP95Performance(this)

        /**
         * Returns the builder unchanged, since no property here is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
