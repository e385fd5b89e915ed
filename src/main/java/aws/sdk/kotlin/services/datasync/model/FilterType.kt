/*
 * Maps the filter type string to a typed value: "SIMPLE_PATTERN" gives SimplePattern, and any
 * other string is kept in an SdkUnknown, so value returns the original string either way.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class FilterType {
    abstract val value: kotlin.String

    object SimplePattern : FilterType() {
        override val value: kotlin.String = "SIMPLE_PATTERN"

        override fun toString(): kotlin.String = "SimplePattern"
    }

    data class SdkUnknown(override val value: kotlin.String) : FilterType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<FilterType> by lazy {
            listOf(
                SimplePattern,
            )
        }

        fun values(): List<FilterType> = values

        /**
         * Case-sensitive: "simple_pattern" becomes SdkUnknown("simple_pattern").
         */
        fun fromValue(value: kotlin.String): FilterType = when (value) {
            "SIMPLE_PATTERN" -> SimplePattern
            else -> SdkUnknown(value)
        }
    }
}
