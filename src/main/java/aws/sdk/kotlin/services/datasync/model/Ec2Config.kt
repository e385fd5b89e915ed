/*
 * Holds a subnet ARN and a list of security group ARNs, both required. The private constructor
 * calls requireNotNull on each, in the order securityGroupArns and then subnetArn, so build throws
 * IllegalArgumentException naming the first one that is missing.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Ec2Config private constructor(builder: Builder) {
    public val securityGroupArns: List<kotlin.String> = requireNotNull(builder.securityGroupArns) { "A non-null value must be provided for securityGroupArns" }
    public val subnetArn: kotlin.String = requireNotNull(builder.subnetArn) { "A non-null value must be provided for subnetArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.Ec2Config = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var securityGroupArns: List<kotlin.String>? = null
        public var subnetArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.Ec2Config = Ec2Config(this)

        /**
         * Replaces a null securityGroupArns with an empty list and a null subnetArn with an empty
         * string, so that build no longer throws; values that are already set are kept.
         */
        internal fun correctErrors(): Builder {
            if (securityGroupArns == null) securityGroupArns = emptyList()
            if (subnetArn == null) subnetArn = ""
            return this
        }
    }
}
