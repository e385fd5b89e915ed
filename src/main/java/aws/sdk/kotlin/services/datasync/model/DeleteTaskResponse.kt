/*
 * An empty response type. It is built through invoke and a Builder like the other types here, but
 * the Builder has no properties, and build() simply returns a fresh instance.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteTaskResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DeleteTaskResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DeleteTaskResponse = DeleteTaskResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
