/*
 * Response object holding the optional taskExecutionArn, assembled through the companion invoke
 * and a Builder.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class StartTaskExecutionResponse private constructor(builder: Builder) {
    /**
     * Stays null if the builder's field was never set.
     */
    public val taskExecutionArn: kotlin.String? = builder.taskExecutionArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.StartTaskExecutionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var taskExecutionArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.StartTaskExecutionResponse = StartTaskExecutionResponse(this)

        /**
         * There are no required fields, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
