/*
 * Represents the two known Atime strings, "NONE" and "BEST_EFFORT", as objects whose value is the
 * string itself and whose toString is the case name. SdkUnknown holds any other string unchanged.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class Atime {
    abstract val value: kotlin.String

    object None : Atime() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    object BestEffort : Atime() {
        override val value: kotlin.String = "BEST_EFFORT"

        override fun toString(): kotlin.String = "BestEffort"
    }

    data class SdkUnknown(override val value: kotlin.String) : Atime() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<Atime> by lazy {
            listOf(
                None,
                BestEffort,
            )
        }

        fun values(): List<Atime> = values

        /**
         * Compares the whole string exactly, so "best_effort" falls through to
         * SdkUnknown("best_effort").
         */
        fun fromValue(value: kotlin.String): Atime = when (value) {
            "NONE" -> None
            "BEST_EFFORT" -> BestEffort
            else -> SdkUnknown(value)
        }
    }
}
