/*
 * Holds a username and password that must both be present. The private constructor checks each
 * with requireNotNull, so a block passed to invoke that leaves either unset throws
 * IllegalArgumentException, and no instance is created.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Credentials private constructor(builder: Builder) {
    /**
     * Checked before username, so when both are missing, the password message is the one reported.
     */
    public val password: kotlin.String = requireNotNull(builder.password) { "A non-null value must be provided for password" }
    public val username: kotlin.String = requireNotNull(builder.username) { "A non-null value must be provided for username" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.Credentials = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var password: kotlin.String? = null
        public var username: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.Credentials = Credentials(this)

        /**
         * Sets each field that is still null to an empty string and returns the same builder, so a
         * build() that follows passes both null checks.
         */
        internal fun correctErrors(): Builder {
            if (password == null) password = ""
            if (username == null) username = ""
            return this
        }
    }
}
