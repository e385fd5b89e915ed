/*
 * Converts transfer mode strings to the Changed and All singletons and back through value.
 * Anything else falls back to SdkUnknown, so unrecognized values are kept.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class TransferMode {
    abstract val value: kotlin.String

    object Changed : TransferMode() {
        override val value: kotlin.String = "CHANGED"

        override fun toString(): kotlin.String = "Changed"
    }

    object All : TransferMode() {
        override val value: kotlin.String = "ALL"

        override fun toString(): kotlin.String = "All"
    }

    data class SdkUnknown(override val value: kotlin.String) : TransferMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<TransferMode> by lazy {
            listOf(
                Changed,
                All,
            )
        }

        fun values(): List<TransferMode> = values

        /**
         * "ALL" returns All, while "all" becomes SdkUnknown("all"), because the comparison is
         * exact.
         */
        fun fromValue(value: kotlin.String): TransferMode = when (value) {
            "CHANGED" -> Changed
            "ALL" -> All
            else -> SdkUnknown(value)
        }
    }
}
