/*
 * Wraps one optional secret ARN string in an immutable object built through a DSL block.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManagedSecretConfig private constructor(builder: Builder) {
    public val secretArn: kotlin.String? = builder.secretArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.ManagedSecretConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var secretArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * The constructor reads secretArn once, so the built object never sees later changes to
         * the builder.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.ManagedSecretConfig = ManagedSecretConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
