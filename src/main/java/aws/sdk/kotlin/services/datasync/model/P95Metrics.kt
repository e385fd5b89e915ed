/*
 * Groups three optional nested values, iops, latency and throughput, each of its own type. invoke
 * applies a block to a new Builder, and build copies the three references into read-only fields.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class P95Metrics private constructor(builder: Builder) {
    public val iops: aws.sdk.kotlin.services.datasync.model.Iops? = builder.iops
    public val latency: aws.sdk.kotlin.services.datasync.model.Latency? = builder.latency
    public val throughput: aws.sdk.kotlin.services.datasync.model.Throughput? = builder.throughput

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.P95Metrics = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Each is set to an already-built object of that type; if left unset, it stays null in the
         * result.
         */
        public var iops: aws.sdk.kotlin.services.datasync.model.Iops? = null
        public var latency: aws.sdk.kotlin.services.datasync.model.Latency? = null
        public var throughput: aws.sdk.kotlin.services.datasync.model.Throughput? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.P95Metrics = P95Metrics(this)

        /**
         * Nothing is required, so it returns this unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
