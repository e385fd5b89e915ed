/*
 * Key and optional value pair whose constructor requires a non-null key.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TagListEntry private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException at build time when the block leaves key unset.
     */
    public val key: kotlin.String = requireNotNull(builder.key) { "A non-null value must be provided for key" }
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.TagListEntry = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var key: kotlin.String? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.TagListEntry = TagListEntry(this)

        internal fun correctErrors(): Builder {
            // Only key is filled in, with an empty string when it is null; value may stay null.
            if (key == null) key = ""
            return this
        }
    }
}
