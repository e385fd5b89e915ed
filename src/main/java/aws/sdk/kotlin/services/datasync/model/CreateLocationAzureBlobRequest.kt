/*
 * Gathers what is needed to register an Azure Blob container as a location: the container URL and
 * subdirectory, the blob type and access tier, the agents, tags and credentials. Credentials can
 * be given in several forms side by side: an authentication type with a SAS configuration, a CMK
 * secret config or a custom secret config. This class does not enforce that exactly one of them,
 * or any of them, is set. Each property is nullable and is copied from the builder when build
 * runs.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLocationAzureBlobRequest private constructor(builder: Builder) {
    public val accessTier: aws.sdk.kotlin.services.datasync.model.AzureAccessTier? = builder.accessTier
    public val agentArns: List<kotlin.String>? = builder.agentArns
    public val authenticationType: aws.sdk.kotlin.services.datasync.model.AzureBlobAuthenticationType? = builder.authenticationType
    public val blobType: aws.sdk.kotlin.services.datasync.model.AzureBlobType? = builder.blobType
    public val cmkSecretConfig: aws.sdk.kotlin.services.datasync.model.CmkSecretConfig? = builder.cmkSecretConfig
    public val containerUrl: kotlin.String? = builder.containerUrl
    public val customSecretConfig: aws.sdk.kotlin.services.datasync.model.CustomSecretConfig? = builder.customSecretConfig
    /**
     * This field is nullable, but the nested AzureBlobSasConfiguration requires its own token.
     * Building that object without a token therefore throws before this request is assembled.
     */
    public val sasConfiguration: aws.sdk.kotlin.services.datasync.model.AzureBlobSasConfiguration? = builder.sasConfiguration
    public val subdirectory: kotlin.String? = builder.subdirectory
    public val tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.CreateLocationAzureBlobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accessTier: aws.sdk.kotlin.services.datasync.model.AzureAccessTier? = null
        public var agentArns: List<kotlin.String>? = null
        public var authenticationType: aws.sdk.kotlin.services.datasync.model.AzureBlobAuthenticationType? = null
        public var blobType: aws.sdk.kotlin.services.datasync.model.AzureBlobType? = null
        public var cmkSecretConfig: aws.sdk.kotlin.services.datasync.model.CmkSecretConfig? = null
        public var containerUrl: kotlin.String? = null
        public var customSecretConfig: aws.sdk.kotlin.services.datasync.model.CustomSecretConfig? = null
        public var sasConfiguration: aws.sdk.kotlin.services.datasync.model.AzureBlobSasConfiguration? = null
        public var subdirectory: kotlin.String? = null
        public var tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.CreateLocationAzureBlobRequest = CreateLocationAzureBlobRequest(this)

        /**
         * Performs no repair and does not call correctErrors on a nested sasConfiguration.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
