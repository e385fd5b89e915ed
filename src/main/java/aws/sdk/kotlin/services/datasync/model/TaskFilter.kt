/*
 * Holds one immutable task filter made of a name, an operator and a list of values. The
 * companion's invoke is the only way to build one: it runs a DSL block on a fresh Builder and then
 * calls build. The constructor rejects a null in any of the three fields with
 * IllegalArgumentException, so all three must be set before build.
 */
package aws.sdk.kotlin.services.datasync.model

import aws.smithy.kotlin.runtime.SdkDsl

public class TaskFilter private constructor(builder: Builder) {
    public val name: aws.sdk.kotlin.services.datasync.model.TaskFilterName = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val operator: aws.sdk.kotlin.services.datasync.model.Operator = requireNotNull(builder.operator) { "A non-null value must be provided for operator" }
    public val values: List<kotlin.String> = requireNotNull(builder.values) { "A non-null value must be provided for values" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.datasync.model.TaskFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: aws.sdk.kotlin.services.datasync.model.TaskFilterName? = null
        public var operator: aws.sdk.kotlin.services.datasync.model.Operator? = null
        public var values: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.datasync.model.TaskFilter = TaskFilter(this)

        /**
         * Replaces each unset field with a placeholder so that build no longer throws. Name and
         * operator become unknown variants carrying the text "no value provided", and values
         * becomes an empty list. Fields that are already set are kept.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = aws.sdk.kotlin.services.datasync.model.TaskFilterName.SdkUnknown("no value provided")
            if (operator == null) operator = aws.sdk.kotlin.services.datasync.model.Operator.SdkUnknown("no value provided")
            if (values == null) values = emptyList()
            return this
        }
    }
}
