/*
 * Enumerates three filter names as sealed-class singletons. Unlike the upper-case enums here, each
 * value string is the same mixed-case text as its toString. fromValue parses strings, values()
 * lists the three known names, and SdkUnknown keeps any other string.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class LocationFilterName {
    abstract val value: kotlin.String

    object LocationUri : LocationFilterName() {
        override val value: kotlin.String = "LocationUri"

        override fun toString(): kotlin.String = "LocationUri"
    }

    object LocationType : LocationFilterName() {
        override val value: kotlin.String = "LocationType"

        override fun toString(): kotlin.String = "LocationType"
    }

    object CreationTime : LocationFilterName() {
        override val value: kotlin.String = "CreationTime"

        override fun toString(): kotlin.String = "CreationTime"
    }

    data class SdkUnknown(override val value: kotlin.String) : LocationFilterName() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<LocationFilterName> by lazy {
            listOf(
                LocationUri,
                LocationType,
                CreationTime,
            )
        }

        fun values(): List<LocationFilterName> = values

        /**
         * Case matters: "LocationUri" maps to LocationUri, but "locationuri" becomes
         * SdkUnknown("locationuri").
         */
        fun fromValue(value: kotlin.String): LocationFilterName = when (value) {
            "LocationUri" -> LocationUri
            "LocationType" -> LocationType
            "CreationTime" -> CreationTime
            else -> SdkUnknown(value)
        }
    }
}
