/*
 * Converts the storage-system type string to a typed value: "NetAppONTAP" maps to the NetAppONTAP
 * object, and any other string maps to an SdkUnknown holding it.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class DiscoverySystemType {
    abstract val value: kotlin.String

    object NetAppONTAP : DiscoverySystemType() {
        /**
         * Here the wire value and toString are the same mixed-case string, unlike the upper-case
         * values in the sibling sealed classes. fromValue matches it exactly.
         */
        override val value: kotlin.String = "NetAppONTAP"

        override fun toString(): kotlin.String = "NetAppONTAP"
    }

    data class SdkUnknown(override val value: kotlin.String) : DiscoverySystemType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<DiscoverySystemType> by lazy {
            listOf(
                NetAppONTAP,
            )
        }

        fun values(): List<DiscoverySystemType> = values

        fun fromValue(value: kotlin.String): DiscoverySystemType = when (value) {
            "NetAppONTAP" -> NetAppONTAP
            else -> SdkUnknown(value)
        }
    }
}
