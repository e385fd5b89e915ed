/*
 * An immutable description of a location: its ARN, its URI, its creation time, a user and domain,
 * its security groups and three secret configuration slots. The constructor copies every Builder
 * property without checking it, so a response built from a partial block has null wherever nothing
 * was set.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeLocationFsxWindowsResponse private constructor(builder: Builder) {
    /**
     * cmkSecretConfig, customSecretConfig and managedSecretConfig are separate nullable fields.
     * Nothing here requires exactly one of them, so any mix can be built, including all three
     * null.
     */
    public val cmkSecretConfig: aws.sdk.kotlin.services.datasync.model.CmkSecretConfig? = builder.cmkSecretConfig
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val customSecretConfig: aws.sdk.kotlin.services.datasync.model.CustomSecretConfig? = builder.customSecretConfig
    public val domain: kotlin.String? = builder.domain
    public val locationArn: kotlin.String? = builder.locationArn
    public val locationUri: kotlin.String? = builder.locationUri
    public val managedSecretConfig: aws.sdk.kotlin.services.datasync.model.ManagedSecretConfig? = builder.managedSecretConfig
    public val securityGroupArns: List<kotlin.String>? = builder.securityGroupArns
    /**
     * user and domain are plain strings stored as given; this type has no password field.
     */
    public val user: kotlin.String? = builder.user

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxWindowsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cmkSecretConfig: aws.sdk.kotlin.services.datasync.model.CmkSecretConfig? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var customSecretConfig: aws.sdk.kotlin.services.datasync.model.CustomSecretConfig? = null
        public var domain: kotlin.String? = null
        public var locationArn: kotlin.String? = null
        public var locationUri: kotlin.String? = null
        public var managedSecretConfig: aws.sdk.kotlin.services.datasync.model.ManagedSecretConfig? = null
        public var securityGroupArns: List<kotlin.String>? = null
        public var user: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeLocationFsxWindowsResponse = DescribeLocationFsxWindowsResponse(this)

        /**
         * Returns the builder unchanged because none of the nine fields needs a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
