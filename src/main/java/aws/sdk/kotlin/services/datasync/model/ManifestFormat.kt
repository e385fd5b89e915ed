/*
 * Maps the format string "CSV" to the typed Csv object and keeps any other string in SdkUnknown,
 * with value giving back the wire text.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class ManifestFormat {
    abstract val value: kotlin.String

    object Csv : ManifestFormat() {
        override val value: kotlin.String = "CSV"

        override fun toString(): kotlin.String = "Csv"
    }

    data class SdkUnknown(override val value: kotlin.String) : ManifestFormat() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<ManifestFormat> by lazy {
            listOf(
                Csv,
            )
        }

        fun values(): List<ManifestFormat> = values

        /**
         * Matching is exact and case-sensitive, so "csv" yields SdkUnknown("csv").
         */
        fun fromValue(value: kotlin.String): ManifestFormat = when (value) {
            "CSV" -> Csv
            else -> SdkUnknown(value)
        }
    }
}
