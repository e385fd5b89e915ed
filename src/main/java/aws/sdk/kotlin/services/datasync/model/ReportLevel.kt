/*
 * Maps "ERRORS_ONLY" and "SUCCESSES_AND_ERRORS" to ErrorsOnly and SuccessesAndErrors and wraps any
 * other string in SdkUnknown; value returns the string form.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class ReportLevel {
    abstract val value: kotlin.String

    object ErrorsOnly : ReportLevel() {
        override val value: kotlin.String = "ERRORS_ONLY"

        override fun toString(): kotlin.String = "ErrorsOnly"
    }

    /**
     * value keeps upper snake case, e.g. "SUCCESSES_AND_ERRORS", while toString gives
     * "SuccessesAndErrors".
     */
    object SuccessesAndErrors : ReportLevel() {
        override val value: kotlin.String = "SUCCESSES_AND_ERRORS"

        override fun toString(): kotlin.String = "SuccessesAndErrors"
    }

    data class SdkUnknown(override val value: kotlin.String) : ReportLevel() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Built on the first call to values(), and SdkUnknown is never in it.
         */
        private val values: List<ReportLevel> by lazy {
            listOf(
                ErrorsOnly,
                SuccessesAndErrors,
            )
        }

        fun values(): List<ReportLevel> = values

        /**
         * Only exact matches succeed: "errors_only" yields SdkUnknown("errors_only").
         */
        fun fromValue(value: kotlin.String): ReportLevel = when (value) {
            "ERRORS_ONLY" -> ErrorsOnly
            "SUCCESSES_AND_ERRORS" -> SuccessesAndErrors
            else -> SdkUnknown(value)
        }
    }
}
