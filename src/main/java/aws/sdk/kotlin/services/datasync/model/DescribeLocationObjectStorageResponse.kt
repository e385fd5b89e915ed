/*
 * An immutable description of a location: its server protocol, port and certificate, an access
 * key, agent ARNs, three secret configuration slots, its creation time, its ARN and its URI. The
 * constructor copies each Builder property exactly once and checks none of them. Any field can
 * therefore be null in a response built from a partial block.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeLocationObjectStorageResponse private constructor(builder: Builder) {
    public val accessKey: kotlin.String? = builder.accessKey
    /**
     * agentArns keeps the builder's list instance, so a null list and an empty list remain
     * different results.
     */
    public val agentArns: List<kotlin.String>? = builder.agentArns
    /**
     * The three secret configuration fields are independent. Nothing here stops several from being
     * set at once, or all from being null.
     */
    public val cmkSecretConfig: aws.sdk.kotlin.services.datasync.model.CmkSecretConfig? = builder.cmkSecretConfig
    public val creationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.creationTime
    public val customSecretConfig: aws.sdk.kotlin.services.datasync.model.CustomSecretConfig? = builder.customSecretConfig
    public val locationArn: kotlin.String? = builder.locationArn
    public val locationUri: kotlin.String? = builder.locationUri
    public val managedSecretConfig: aws.sdk.kotlin.services.datasync.model.ManagedSecretConfig? = builder.managedSecretConfig
    /**
     * The ByteArray reference is stored as is, so writing into that array after build() changes
     * what this response returns.
     */
    public val serverCertificate: kotlin.ByteArray? = builder.serverCertificate
    /**
     * This is a nullable Int, so an unset port (null) is distinct from port 0. No range check is
     * applied.
     */
    public val serverPort: kotlin.Int? = builder.serverPort
    public val serverProtocol: aws.sdk.kotlin.services.datasync.model.ObjectStorageServerProtocol? = builder.serverProtocol

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeLocationObjectStorageResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accessKey: kotlin.String? = null
        public var agentArns: List<kotlin.String>? = null
        public var cmkSecretConfig: aws.sdk.kotlin.services.datasync.model.CmkSecretConfig? = null
        public var creationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var customSecretConfig: aws.sdk.kotlin.services.datasync.model.CustomSecretConfig? = null
        public var locationArn: kotlin.String? = null
        public var locationUri: kotlin.String? = null
        public var managedSecretConfig: aws.sdk.kotlin.services.datasync.model.ManagedSecretConfig? = null
        public var serverCertificate: kotlin.ByteArray? = null
        public var serverPort: kotlin.Int? = null
        public var serverProtocol: aws.sdk.kotlin.services.datasync.model.ObjectStorageServerProtocol? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeLocationObjectStorageResponse = DescribeLocationObjectStorageResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
