/*
 * Represents a response with no fields. The companion's invoke still takes a DSL block, so it is
 * built the same way as the model types that have fields, and an empty block is enough.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UntagResourceResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.UntagResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.UntagResourceResponse = UntagResourceResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
