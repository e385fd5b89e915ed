/*
 * Turns the access-tier strings "HOT", "COOL" and "ARCHIVE" into singleton cases and back again
 * through value. Unrecognized strings are kept in SdkUnknown so they round-trip without loss.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class AzureAccessTier {
    abstract val value: kotlin.String

    object Hot : AzureAccessTier() {
        override val value: kotlin.String = "HOT"

        override fun toString(): kotlin.String = "Hot"
    }

    object Cool : AzureAccessTier() {
        override val value: kotlin.String = "COOL"

        override fun toString(): kotlin.String = "Cool"
    }

    object Archive : AzureAccessTier() {
        override val value: kotlin.String = "ARCHIVE"

        override fun toString(): kotlin.String = "Archive"
    }

    /**
     * This is a data class, so two SdkUnknown values with the same string compare equal, while the
     * singleton cases compare by identity.
     */
    data class SdkUnknown(override val value: kotlin.String) : AzureAccessTier() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<AzureAccessTier> by lazy {
            listOf(
                Hot,
                Cool,
                Archive,
            )
        }

        /**
         * Returns the three known tiers in declaration order; the list is built on the first call.
         */
        fun values(): List<AzureAccessTier> = values

        fun fromValue(value: kotlin.String): AzureAccessTier = when (value) {
            "HOT" -> Hot
            "COOL" -> Cool
            "ARCHIVE" -> Archive
            else -> SdkUnknown(value)
        }
    }
}
