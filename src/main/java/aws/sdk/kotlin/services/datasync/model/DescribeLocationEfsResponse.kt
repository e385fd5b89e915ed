/*
 * An immutable description of a location: its ARNs, its URI, its creation time, its EC2 settings
 * and its in-transit encryption setting. The private constructor copies each value from the
 * Builder that invoke filled. correctErrors changes nothing and no field is checked, so a partly
 * filled builder still builds.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeLocationEfsResponse private constructor(builder: Builder) {
    public val accessPointArn: kotlin.String? = builder.accessPointArn
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    /**
     * ec2Config and inTransitEncryption hold references to other model types from this package;
     * they are stored as passed, without copying.
     */
    public val ec2Config: aws.sdk.kotlin.services.datasync.model.Ec2Config? = builder.ec2Config
    /**
     * This ARN is kept separate from accessPointArn. Either may be set without the other, since
     * neither is required.
     */
    public val fileSystemAccessRoleArn: kotlin.String? = builder.fileSystemAccessRoleArn
    public val inTransitEncryption: aws.sdk.kotlin.services.datasync.model.EfsInTransitEncryption? = builder.inTransitEncryption
    public val locationArn: kotlin.String? = builder.locationArn
    public val locationUri: kotlin.String? = builder.locationUri

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accessPointArn: kotlin.String? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var ec2Config: aws.sdk.kotlin.services.datasync.model.Ec2Config? = null
        public var fileSystemAccessRoleArn: kotlin.String? = null
        public var inTransitEncryption: aws.sdk.kotlin.services.datasync.model.EfsInTransitEncryption? = null
        public var locationArn: kotlin.String? = null
        public var locationUri: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeLocationEfsResponse = DescribeLocationEfsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
