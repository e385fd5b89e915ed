/*
 * Wraps an optional list of NetAppOntapVolume entries in an immutable object built through the
 * companion invoke and its Builder.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ResourceDetails private constructor(builder: Builder) {
    /**
     * Assigned straight from the builder's var, so a null list and an empty list stay distinct.
     */
    public val netAppOntapVolumes: List<aws.sdk.kotlin.services.datasync.model.NetAppOntapVolume>? = builder.netAppOntapVolumes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.ResourceDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var netAppOntapVolumes: List<aws.sdk.kotlin.services.datasync.model.NetAppOntapVolume>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.ResourceDetails = ResourceDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
