/*
 * Pairs a FilterType with a string value to form one filter rule, the element type of the includes
 * and excludes lists in the task responses. Both fields are optional, and build never throws.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class FilterRule private constructor(builder: Builder) {
    public val filterType: aws.sdk.kotlin.services.datasync.model.FilterType? = builder.filterType
    /**
     * Stored exactly as given; this class neither parses it nor checks it against filterType.
     */
    public val value: kotlin.String? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.FilterRule = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filterType: aws.sdk.kotlin.services.datasync.model.FilterType? = null
        public var value: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.FilterRule = FilterRule(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
