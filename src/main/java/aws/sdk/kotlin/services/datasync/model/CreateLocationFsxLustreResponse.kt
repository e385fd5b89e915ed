/*
 * Holds the optional locationArn for a created FSx for Lustre location, read once from the Builder
 * when the private constructor runs. Later changes to the builder do not reach an instance already
 * built.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateLocationFsxLustreResponse private constructor(builder: Builder) {
    public val locationArn: kotlin.String? = builder.locationArn

    public companion object {
        /**
         * For example, CreateLocationFsxLustreResponse { locationArn = arn } yields an instance
         * whose locationArn is arn.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var locationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.CreateLocationFsxLustreResponse = CreateLocationFsxLustreResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
