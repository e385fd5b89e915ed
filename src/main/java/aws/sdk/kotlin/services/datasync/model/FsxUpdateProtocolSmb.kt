/*
 * Holds SMB settings for an update: the plain SMB fields (domain, mount options, password, user)
 * plus two secret-configuration objects. Data flows one way. invoke creates a Builder, the
 * caller's block sets any subset of fields, and build reads them into read-only properties. Any
 * combination of fields builds without error, including all six set or all six null.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FsxUpdateProtocolSmb private constructor(builder: Builder) {
    public val cmkSecretConfig: aws.sdk.kotlin.services.datasync.model.CmkSecretConfig? = builder.cmkSecretConfig
    public val customSecretConfig: aws.sdk.kotlin.services.datasync.model.CustomSecretConfig? = builder.customSecretConfig
    public val domain: kotlin.String? = builder.domain
    public val mountOptions: aws.sdk.kotlin.services.datasync.model.SmbMountOptions? = builder.mountOptions
    public val password: kotlin.String? = builder.password
    public val user: kotlin.String? = builder.user

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.FsxUpdateProtocolSmb = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cmkSecretConfig: aws.sdk.kotlin.services.datasync.model.CmkSecretConfig? = null
        public var customSecretConfig: aws.sdk.kotlin.services.datasync.model.CustomSecretConfig? = null
        public var domain: kotlin.String? = null
        public var mountOptions: aws.sdk.kotlin.services.datasync.model.SmbMountOptions? = null
        public var password: kotlin.String? = null
        public var user: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.FsxUpdateProtocolSmb = FsxUpdateProtocolSmb(this)

        /**
         * No defaults are applied, because every field is optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
