/*
 * A request carrying one optional discoveryJobArn, which the caller sets in the block given to
 * invoke before build() copies it in. Nothing is validated, so the ARN may be absent.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeDiscoveryJobRequest private constructor(builder: Builder) {
    public val discoveryJobArn: kotlin.String? = builder.discoveryJobArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.DescribeDiscoveryJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var discoveryJobArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.DescribeDiscoveryJobRequest = DescribeDiscoveryJobRequest(this)

        /**
         * Returns this untouched because no field is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
