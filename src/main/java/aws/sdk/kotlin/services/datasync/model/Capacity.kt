/*
 * Groups four optional Long capacity figures that are set through a Builder and fixed when build
 * runs. A figure left unassigned stays null rather than becoming 0, so callers can tell a missing
 * value from a zero one.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Capacity private constructor(builder: Builder) {
    public val clusterCloudStorageUsed: kotlin.Long? = builder.clusterCloudStorageUsed
    public val logicalUsed: kotlin.Long? = builder.logicalUsed
    public val provisioned: kotlin.Long? = builder.provisioned
    public val used: kotlin.Long? = builder.used

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.Capacity = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clusterCloudStorageUsed: kotlin.Long? = null
        public var logicalUsed: kotlin.Long? = null
        public var provisioned: kotlin.Long? = null
        public var used: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.Capacity = Capacity(this)

        /**
         * Leaves all four figures as they are, nulls included.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
