/*
 * An immutable description of a location with its ARN, its URI, its creation time and its security
 * group ARNs. Each value is copied from the Builder when build() runs, and each may be null.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeLocationFsxLustreResponse private constructor(builder: Builder) {
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val locationArn: kotlin.String? = builder.locationArn
    public val locationUri: kotlin.String? = builder.locationUri
    /**
     * The list reference is stored as given, not copied. A null list and an empty list are
     * different results, and changes made to a mutable list after build() show through here.
     */
    public val securityGroupArns: List<kotlin.String>? = builder.securityGroupArns

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxLustreResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var locationArn: kotlin.String? = null
        public var locationUri: kotlin.String? = null
        public var securityGroupArns: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxLustreResponse = DescribeLocationFsxLustreResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
