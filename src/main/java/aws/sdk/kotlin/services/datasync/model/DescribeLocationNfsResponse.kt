/*
 * An immutable description of a location: its ARN, its URI, its creation time, its NFS mount
 * options and an OnPremConfig. Each value is copied once from the Builder when build() runs. None
 * is validated, so any left unset remains null.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeLocationNfsResponse private constructor(builder: Builder) {
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val locationArn: kotlin.String? = builder.locationArn
    public val locationUri: kotlin.String? = builder.locationUri
    /**
     * mountOptions and onPremConfig refer to other model objects. They are stored by reference,
     * without copying or inspecting their contents.
     */
    public val mountOptions: aws.sdk.kotlin.services.datasync.model.NfsMountOptions? = builder.mountOptions
    public val onPremConfig: aws.sdk.kotlin.services.datasync.model.OnPremConfig? = builder.onPremConfig

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeLocationNfsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var locationArn: kotlin.String? = null
        public var locationUri: kotlin.String? = null
        public var mountOptions: aws.sdk.kotlin.services.datasync.model.NfsMountOptions? = null
        public var onPremConfig: aws.sdk.kotlin.services.datasync.model.OnPremConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeLocationNfsResponse = DescribeLocationNfsResponse(this)

        /**
         * No field needs a value, so nothing is corrected.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
