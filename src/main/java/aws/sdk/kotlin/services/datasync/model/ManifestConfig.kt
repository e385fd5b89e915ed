/*
 * Combines a ManifestAction, a ManifestFormat and a SourceManifestConfig into one immutable value
 * built from a DSL block. Each part is optional and unchecked, so build succeeds with any subset
 * set, including none.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ManifestConfig private constructor(builder: Builder) {
    /**
     * Can hold an SdkUnknown action as readily as Transfer; this class does not check which one it
     * holds.
     */
    public val action: aws.sdk.kotlin.services.datasync.model.ManifestAction? = builder.action
    public val format: aws.sdk.kotlin.services.datasync.model.ManifestFormat? = builder.format
    public val source: aws.sdk.kotlin.services.datasync.model.SourceManifestConfig? = builder.source

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.ManifestConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: aws.sdk.kotlin.services.datasync.model.ManifestAction? = null
        public var format: aws.sdk.kotlin.services.datasync.model.ManifestFormat? = null
        public var source: aws.sdk.kotlin.services.datasync.model.SourceManifestConfig? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.ManifestConfig = ManifestConfig(this)

        /**
         * Unlike LocationFilter, this fills in no placeholders and returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
