/*
 * Carries one optional taskArn, which build() copies from the Builder after invoke has run the
 * caller's block. The value is not validated, so it may be null or any string.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteTaskRequest private constructor(builder: Builder) {
    public val taskArn: kotlin.String? = builder.taskArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DeleteTaskRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var taskArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DeleteTaskRequest = DeleteTaskRequest(this)

        /**
         * No correction is needed because taskArn is optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
