/*
 * Wraps a required token. The builder lets the token stay null while it is being filled in, but
 * construction fails with IllegalArgumentException if it is still null.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class AzureBlobSasConfiguration private constructor(builder: Builder) {
    public val token: kotlin.String = requireNotNull(builder.token) { "A non-null value must be provided for token" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.AzureBlobSasConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var token: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.AzureBlobSasConfiguration = AzureBlobSasConfiguration(this)

        internal fun correctErrors(): Builder {
            // Substitutes an empty string for a missing token, so a following build() passes the
            // requireNotNull check instead of throwing.
            if (token == null) token = ""
            return this
        }
    }
}
