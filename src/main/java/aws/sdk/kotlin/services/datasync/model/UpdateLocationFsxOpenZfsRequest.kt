/*
 * Holds a location ARN, an FsxProtocol and a subdirectory as an immutable object built through a
 * DSL block on a Builder. Any field may stay null.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class UpdateLocationFsxOpenZfsRequest private constructor(builder: Builder) {
    public val locationArn: kotlin.String? = builder.locationArn
    /**
     * Typed as FsxProtocol, not the FsxUpdateProtocol used by the Ontap update request, so a value
     * built for one cannot be assigned to the other.
     */
    public val protocol: aws.sdk.kotlin.services.datasync.model.FsxProtocol? = builder.protocol
    public val subdirectory: kotlin.String? = builder.subdirectory

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOpenZfsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var locationArn: kotlin.String? = null
        public var protocol: aws.sdk.kotlin.services.datasync.model.FsxProtocol? = null
        public var subdirectory: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.UpdateLocationFsxOpenZfsRequest = UpdateLocationFsxOpenZfsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
