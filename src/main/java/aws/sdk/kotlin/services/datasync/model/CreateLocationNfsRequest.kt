/*
 * Describes an NFS location to create: the server hostname and subdirectory, optional mount
 * options, an OnPremConfig and tags. Fields are copied from the Builder once at build time and are
 * all nullable, so this class does not check whether hostname, subdirectory or onPremConfig are
 * present.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLocationNfsRequest private constructor(builder: Builder) {
    public val mountOptions: aws.sdk.kotlin.services.datasync.model.NfsMountOptions? = builder.mountOptions
    public val onPremConfig: aws.sdk.kotlin.services.datasync.model.OnPremConfig? = builder.onPremConfig
    public val serverHostname: kotlin.String? = builder.serverHostname
    public val subdirectory: kotlin.String? = builder.subdirectory
    public val tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.CreateLocationNfsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var mountOptions: aws.sdk.kotlin.services.datasync.model.NfsMountOptions? = null
        public var onPremConfig: aws.sdk.kotlin.services.datasync.model.OnPremConfig? = null
        public var serverHostname: kotlin.String? = null
        public var subdirectory: kotlin.String? = null
        public var tags: List<aws.sdk.kotlin.services.datasync.model.TagListEntry>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.CreateLocationNfsRequest = CreateLocationNfsRequest(this)

        /**
         * Makes no corrections, so a null serverHostname or subdirectory reaches the built request
         * as null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
