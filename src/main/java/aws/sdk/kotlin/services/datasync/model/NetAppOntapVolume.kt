/*
 * Holds a read-only snapshot of one volume's figures: capacity and count Longs, an NFS export
 * flag, names and IDs, a nested MaxP95Performance, and a recommendation status with its list of
 * Recommendation items. Callers build it through invoke, which applies a block to a new Builder
 * and calls build; the private constructor then copies every Builder property into the val of the
 * same name.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Every property is nullable and none is checked, so a Builder left untouched yields an instance
 * with all fifteen fields null.
 */
public class NetAppOntapVolume private constructor(builder: Builder) {
    public val capacityProvisioned: kotlin.Long? = builder.capacityProvisioned
    public val capacityUsed: kotlin.Long? = builder.capacityUsed
    public val cifsShareCount: kotlin.Long? = builder.cifsShareCount
    public val logicalCapacityUsed: kotlin.Long? = builder.logicalCapacityUsed
    public val lunCount: kotlin.Long? = builder.lunCount
    public val maxP95Performance: aws.sdk.kotlin.services.datasync.model.MaxP95Performance? = builder.maxP95Performance
    public val nfsExported: kotlin.Boolean? = builder.nfsExported
    /**
     * Typed as the sealed RecommendationStatus, so a when over it needs an SdkUnknown or else
     * branch to be exhaustive.
     */
    public val recommendationStatus: aws.sdk.kotlin.services.datasync.model.RecommendationStatus? = builder.recommendationStatus
    public val recommendations: List<aws.sdk.kotlin.services.datasync.model.Recommendation>? = builder.recommendations
    public val resourceId: kotlin.String? = builder.resourceId
    public val securityStyle: kotlin.String? = builder.securityStyle
    public val snapshotCapacityUsed: kotlin.Long? = builder.snapshotCapacityUsed
    public val svmName: kotlin.String? = builder.svmName
    public val svmUuid: kotlin.String? = builder.svmUuid
    public val volumeName: kotlin.String? = builder.volumeName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.NetAppOntapVolume = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var capacityProvisioned: kotlin.Long? = null
        public var capacityUsed: kotlin.Long? = null
        public var cifsShareCount: kotlin.Long? = null
        public var logicalCapacityUsed: kotlin.Long? = null
        public var lunCount: kotlin.Long? = null
        /**
         * Nested values are set as already-built objects, e.g. maxP95Performance =
         * MaxP95Performance { latencyRead = 2.5 }.
         */
        public var maxP95Performance: aws.sdk.kotlin.services.datasync.model.MaxP95Performance? = null
        public var nfsExported: kotlin.Boolean? = null
        public var recommendationStatus: aws.sdk.kotlin.services.datasync.model.RecommendationStatus? = null
        public var recommendations: List<aws.sdk.kotlin.services.datasync.model.Recommendation>? = null
        public var resourceId: kotlin.String? = null
        public var securityStyle: kotlin.String? = null
        public var snapshotCapacityUsed: kotlin.Long? = null
        public var svmName: kotlin.String? = null
        public var svmUuid: kotlin.String? = null
        public var volumeName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.NetAppOntapVolume = NetAppOntapVolume(this)

        /**
         * Nothing here is required, so nothing is filled in and the builder is returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
