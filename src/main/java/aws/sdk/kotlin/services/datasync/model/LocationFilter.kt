/*
 * Defines a filter made of a name, an operator and a list of values, all required. In build, the
 * constructor's requireNotNull throws IllegalArgumentException naming the missing field.
 * correctErrors can run first to replace nulls with placeholders so that build succeeds.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class LocationFilter private constructor(builder: Builder) {
    /**
     * Fields are checked in declaration order. If name and operator are both null, the error
     * reports name.
     */
    public val name: aws.sdk.kotlin.services.datasync.model.LocationFilterName = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val operator: aws.sdk.kotlin.services.datasync.model.Operator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }
    public val values: List<kotlin.String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.LocationFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: aws.sdk.kotlin.services.datasync.model.LocationFilterName? = null
        public var operator: aws.sdk.kotlin.services.datasync.model.Operator? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.LocationFilter = LocationFilter(this)

        internal fun correctErrors(): Builder {
            // The placeholder is SdkUnknown("no value provided") rather than a known filter name.
            if (name == null) name = aws.sdk.kotlin.services.datasync.model.LocationFilterName.SdkUnknown("no value provided")
            if (operator == null) operator = aws.sdk.kotlin.services.datasync.model.Operator.SdkUnknown("no value provided")
            // An empty list passes requireNotNull, so after this step build cannot fail on values.
            if (values == null) values = emptyList()
            return this
        }
    }
}
