/*
 * Maps "SUMMARY_ONLY" and "STANDARD" to SummaryOnly and Standard, keeps any other string in
 * SdkUnknown, and gives the string back through value.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class ReportOutputType {
    abstract val value: kotlin.String

    object SummaryOnly : ReportOutputType() {
        override val value: kotlin.String = "SUMMARY_ONLY"

        override fun toString(): kotlin.String = "SummaryOnly"
    }

    object Standard : ReportOutputType() {
        override val value: kotlin.String = "STANDARD"

        override fun toString(): kotlin.String = "Standard"
    }

    data class SdkUnknown(override val value: kotlin.String) : ReportOutputType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<ReportOutputType> by lazy {
            listOf(
                SummaryOnly,
                Standard,
            )
        }

        /**
         * Lists SummaryOnly then Standard, from a list built lazily on first access.
         */
        fun values(): List<ReportOutputType> = values

        /**
         * The round trip holds: fromValue(x).value equals x for any x, known or not.
         */
        fun fromValue(value: kotlin.String): ReportOutputType = when (value) {
            "SUMMARY_ONLY" -> SummaryOnly
            "STANDARD" -> Standard
            else -> SdkUnknown(value)
        }
    }
}
