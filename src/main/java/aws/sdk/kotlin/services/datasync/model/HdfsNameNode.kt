/*
 * Holds a host name and a port as an immutable pair built through a DSL block; both may be null.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class HdfsNameNode private constructor(builder: Builder) {
    public val hostname: kotlin.String? = builder.hostname
    /**
     * Stored as given; no range check is made here, so any Int, including a negative one, is
     * accepted.
     */
    public val port: kotlin.Int? = builder.port

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.HdfsNameNode = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var hostname: kotlin.String? = null
        public var port: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.HdfsNameNode = HdfsNameNode(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
