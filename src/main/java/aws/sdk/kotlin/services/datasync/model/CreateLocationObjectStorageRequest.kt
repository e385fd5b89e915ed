/*
 * Describes an object storage server to register as a location: the hostname, port, protocol and
 * optional server certificate for reaching it, the bucket and subdirectory, the agents, tags and
 * credentials. Credentials may be supplied as an access key and secret key pair, through a CMK
 * secret config, or through a custom secret config. None of these is required here, and every
 * property stays null unless set.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLocationObjectStorageRequest private constructor(builder: Builder) {
    public val accessKey: kotlin.String? = builder.accessKey
    public val agentArns: List<kotlin.String>? = builder.agentArns
    public val bucketName: kotlin.String? = builder.bucketName
    public val cmkSecretConfig: aws.sdk.kotlin.services.datasync.model.CmkSecretConfig? = builder.cmkSecretConfig
    public val customSecretConfig: aws.sdk.kotlin.services.datasync.model.CustomSecretConfig? = builder.customSecretConfig
    public val secretKey: kotlin.String? = builder.secretKey
    public val serverCertificate: kotlin.ByteArray? = builder.serverCertificate
    public val serverHostname: kotlin.String? = builder.serverHostname
    /**
     * This is a nullable Int with no range check here, so an unset port stays null instead of
     * defaulting to any number.
     */
    public val serverPort: kotlin.Int? = builder.serverPort
    public val serverProtocol: aws.sdk.kotlin.services.datasync.model.ObjectStorageServerProtocol? = builder.serverProtocol
    public val subdirectory: kotlin.String? = builder.subdirectory
    public val tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = builder.tags

    public companion object {
        /**
         * For example, CreateLocationObjectStorageRequest { serverHostname = host; bucketName = b
         * } builds a request with those two properties set and the other ten null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.CreateLocationObjectStorageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accessKey: kotlin.String? = null
        public var agentArns: List<kotlin.String>? = null
        public var bucketName: kotlin.String? = null
        public var cmkSecretConfig: aws.sdk.kotlin.services.datasync.model.CmkSecretConfig? = null
        public var customSecretConfig: aws.sdk.kotlin.services.datasync.model.CustomSecretConfig? = null
        public var secretKey: kotlin.String? = null
        public var serverCertificate: kotlin.ByteArray? = null
        public var serverHostname: kotlin.String? = null
        public var serverPort: kotlin.Int? = null
        public var serverProtocol: aws.sdk.kotlin.services.datasync.model.ObjectStorageServerProtocol? = null
        public var subdirectory: kotlin.String? = null
        public var tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.CreateLocationObjectStorageRequest = CreateLocationObjectStorageRequest(this)

        /**
         * Returns the builder as is, with no port, protocol or credential default filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
