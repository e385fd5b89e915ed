/*
 * Represents comparison operators as a sealed set: ten objects, one per operator string from
 * "Equals" to "BeginsWith", plus SdkUnknown for any string outside that set. fromValue reads a
 * string into an object and value writes it back. values lists the ten known objects in
 * declaration order and is built lazily on first call. Here the wire strings are in PascalCase,
 * and each toString returns the same text as value.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class Operator {
    abstract val value: kotlin.String

    object Equals : Operator() {
        override val value: kotlin.String = "Equals"

        override fun toString(): kotlin.String = "Equals"
    }

    object NotEquals : Operator() {
        override val value: kotlin.String = "NotEquals"

        override fun toString(): kotlin.String = "NotEquals"
    }

    object In : Operator() {
        override val value: kotlin.String = "In"

        override fun toString(): kotlin.String = "In"
    }

    /**
     * LessThanOrEqual is listed before LessThan in values. The when in fromValue compares whole
     * strings, so the shared prefix never causes a wrong match.
     */
    object LessThanOrEqual : Operator() {
        override val value: kotlin.String = "LessThanOrEqual"

        override fun toString(): kotlin.String = "LessThanOrEqual"
    }

    object LessThan : Operator() {
        override val value: kotlin.String = "LessThan"

        override fun toString(): kotlin.String = "LessThan"
    }

    object GreaterThanOrEqual : Operator() {
        override val value: kotlin.String = "GreaterThanOrEqual"

        override fun toString(): kotlin.String = "GreaterThanOrEqual"
    }

    object GreaterThan : Operator() {
        override val value: kotlin.String = "GreaterThan"

        override fun toString(): kotlin.String = "GreaterThan"
    }

    object Contains : Operator() {
        override val value: kotlin.String = "Contains"

        override fun toString(): kotlin.String = "Contains"
    }

    object NotContains : Operator() {
        override val value: kotlin.String = "NotContains"

        override fun toString(): kotlin.String = "NotContains"
    }

    object BeginsWith : Operator() {
        override val value: kotlin.String = "BeginsWith"

        override fun toString(): kotlin.String = "BeginsWith"
    }

    /**
     * Holds any operator string that fromValue does not know. For example, "Between" becomes
     * SdkUnknown("Between") and its toString prints SdkUnknown(Between).
     */
    data class SdkUnknown(override val value: kotlin.String) : Operator() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<Operator> by lazy {
            listOf(
                Equals,
                NotEquals,
                In,
                LessThanOrEqual,
                LessThan,
                GreaterThanOrEqual,
                GreaterThan,
                Contains,
                NotContains,
                BeginsWith,
            )
        }

        fun values(): List<Operator> = values

        /**
         * Matching is exact, so "equals" or "Equals " with a trailing space falls through to
         * SdkUnknown.
         */
        fun fromValue(value: kotlin.String): Operator = when (value) {
            "Equals" -> Equals
            "NotEquals" -> NotEquals
            "In" -> In
            "LessThanOrEqual" -> LessThanOrEqual
            "LessThan" -> LessThan
            "GreaterThanOrEqual" -> GreaterThanOrEqual
            "GreaterThan" -> GreaterThan
            "Contains" -> Contains
            "NotContains" -> NotContains
            "BeginsWith" -> BeginsWith
            else -> SdkUnknown(value)
        }
    }
}
