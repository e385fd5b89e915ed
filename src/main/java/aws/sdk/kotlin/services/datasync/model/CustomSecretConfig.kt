/*
 * Carries two optional ARN strings, copied unchanged from a Builder that invoke fills through the
 * caller's block and then builds. Neither field is checked, so an instance can hold null for
 * either or both.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CustomSecretConfig private constructor(builder: Builder) {
    public val secretAccessRoleArn: kotlin.String? = builder.secretAccessRoleArn
    public val secretArn: kotlin.String? = builder.secretArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.CustomSecretConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var secretAccessRoleArn: kotlin.String? = null
        public var secretArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.CustomSecretConfig = CustomSecretConfig(this)

        /**
         * Leaves the builder untouched, since build() succeeds without either field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
