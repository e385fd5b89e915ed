/*
 * Describes an SMB share to register as a location: the server, subdirectory, mount options,
 * agents, tags, DNS addresses and credentials. Credentials may arrive in several forms on the same
 * object, next to an authenticationType: a user, domain and password; a Kerberos principal with
 * keytab and krb5.conf bytes; a CMK secret config; or a custom secret config. This class neither
 * checks these forms against authenticationType nor requires any of them.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLocationSmbRequest private constructor(builder: Builder) {
    public val agentArns: List<kotlin.String>? = builder.agentArns
    public val authenticationType: aws.sdk.kotlin.services.datasync.model.SmbAuthenticationType? = builder.authenticationType
    public val cmkSecretConfig: aws.sdk.kotlin.services.datasync.model.CmkSecretConfig? = builder.cmkSecretConfig
    public val customSecretConfig: aws.sdk.kotlin.services.datasync.model.CustomSecretConfig? = builder.customSecretConfig
    /**
     * A list of address strings kept exactly as given; this class does not change their order or
     * remove duplicates.
     */
    public val dnsIpAddresses: List<kotlin.String>? = builder.dnsIpAddresses
    public val domain: kotlin.String? = builder.domain
    /**
     * Holds raw file contents as bytes rather than a path, and is null when unset.
     */
    public val kerberosKeytab: kotlin.ByteArray? = builder.kerberosKeytab
    public val kerberosKrb5Conf: kotlin.ByteArray? = builder.kerberosKrb5Conf
    public val kerberosPrincipal: kotlin.String? = builder.kerberosPrincipal
    public val mountOptions: aws.sdk.kotlin.services.datasync.model.SmbMountOptions? = builder.mountOptions
    public val password: kotlin.String? = builder.password
    public val serverHostname: kotlin.String? = builder.serverHostname
    public val subdirectory: kotlin.String? = builder.subdirectory
    public val tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = builder.tags
    public val user: kotlin.String? = builder.user

    public companion object {
        /**
         * For example, CreateLocationSmbRequest { serverHostname = host; user = u; password = p }
         * sets three of the fifteen properties and leaves twelve null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.CreateLocationSmbRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var agentArns: List<kotlin.String>? = null
        public var authenticationType: aws.sdk.kotlin.services.datasync.model.SmbAuthenticationType? = null
        public var cmkSecretConfig: aws.sdk.kotlin.services.datasync.model.CmkSecretConfig? = null
        public var customSecretConfig: aws.sdk.kotlin.services.datasync.model.CustomSecretConfig? = null
        public var dnsIpAddresses: List<kotlin.String>? = null
        public var domain: kotlin.String? = null
        public var kerberosKeytab: kotlin.ByteArray? = null
        public var kerberosKrb5Conf: kotlin.ByteArray? = null
        public var kerberosPrincipal: kotlin.String? = null
        public var mountOptions: aws.sdk.kotlin.services.datasync.model.SmbMountOptions? = null
        public var password: kotlin.String? = null
        public var serverHostname: kotlin.String? = null
        public var subdirectory: kotlin.String? = null
        public var tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = null
        public var user: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.CreateLocationSmbRequest = CreateLocationSmbRequest(this)

        /**
         * Makes no corrections, so no credential field is filled in or cross-checked against
         * authenticationType before building.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
