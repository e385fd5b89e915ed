/*
 * An immutable result for a discovery job, holding its ARN, a storage system ARN, a status, start
 * and end times, and a collection duration. build() hands the Builder to the private constructor,
 * which copies every property as is, so fields the caller left unset are null rather than given a
 * default.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDiscoveryJobResponse private constructor(builder: Builder) {
    /**
     * This is a nullable Int, so an absent duration (null) stays distinct from a duration of 0
     * minutes.
     */
    public val collectionDurationMinutes: kotlin.Int? = builder.collectionDurationMinutes
    public val discoveryJobArn: kotlin.String? = builder.discoveryJobArn
    /**
     * jobEndTime is independent of jobStartTime; nothing here checks that one follows the other or
     * that both are set.
     */
    public val jobEndTime: aws.smithy.kotlin.runtime.time.Instant? = builder.jobEndTime
    public val jobStartTime: aws.smithy.kotlin.runtime.time.Instant? = builder.jobStartTime
    public val status: aws.sdk.kotlin.services.datasync.model.DiscoveryJobStatus? = builder.status
    public val storageSystemArn: kotlin.String? = builder.storageSystemArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeDiscoveryJobResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var collectionDurationMinutes: kotlin.Int? = null
        public var discoveryJobArn: kotlin.String? = null
        public var jobEndTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var jobStartTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var status: aws.sdk.kotlin.services.datasync.model.DiscoveryJobStatus? = null
        public var storageSystemArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeDiscoveryJobResponse = DescribeDiscoveryJobResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
