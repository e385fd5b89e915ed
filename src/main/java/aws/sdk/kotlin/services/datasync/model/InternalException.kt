/*
 * Defines a DataSync error type whose only data is an optional message. build passes that message
 * to the DataSyncException constructor.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class InternalException private constructor(builder: Builder) : DataSyncException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.InternalException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Only constructs the exception; it does not throw it, so throwing is up to the caller.
         */
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.InternalException = InternalException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
