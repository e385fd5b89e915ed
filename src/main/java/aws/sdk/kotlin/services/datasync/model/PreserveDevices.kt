/*
 * Maps "NONE" and "PRESERVE" to None and Preserve and keeps any other string in SdkUnknown; value
 * yields the string back for each case.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class PreserveDevices {
    abstract val value: kotlin.String

    object None : PreserveDevices() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    object Preserve : PreserveDevices() {
        override val value: kotlin.String = "PRESERVE"

        override fun toString(): kotlin.String = "Preserve"
    }

    data class SdkUnknown(override val value: kotlin.String) : PreserveDevices() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<PreserveDevices> by lazy {
            listOf(
                None,
                Preserve,
            )
        }

        fun values(): List<PreserveDevices> = values

        /**
         * A when over the result must handle SdkUnknown (or use else) as well as None and Preserve
         * to be exhaustive.
         */
        fun fromValue(value: kotlin.String): PreserveDevices = when (value) {
            "NONE" -> None
            "PRESERVE" -> Preserve
            else -> SdkUnknown(value)
        }
    }
}
