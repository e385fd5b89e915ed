/*
 * Holds a server hostname and an optional port. The private constructor requires serverHostname,
 * so build throws IllegalArgumentException if it is still null; serverPort may stay null.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DiscoveryServerConfiguration private constructor(builder: Builder) {
    public val serverHostname: kotlin.String = requireNotNull(builder.serverHostname) { "A non-null value must be provided for serverHostname" }
    public val serverPort: kotlin.Int? = builder.serverPort

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DiscoveryServerConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var serverHostname: kotlin.String? = null
        public var serverPort: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DiscoveryServerConfiguration = DiscoveryServerConfiguration(this)

        /**
         * Fills a null serverHostname with an empty string so that a following build succeeds. The
         * port is left as it is, and a hostname that is already set is not touched.
         */
        internal fun correctErrors(): Builder {
            if (serverHostname == null) serverHostname = ""
            return this
        }
    }
}
