/*
 * Typed form of the connectivity status strings PASS, FAIL and UNKNOWN, with SdkUnknown for any
 * other string. fromValue parses a string and value returns it.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class StorageSystemConnectivityStatus {
    abstract val value: kotlin.String

    object Pass : StorageSystemConnectivityStatus() {
        override val value: kotlin.String = "PASS"

        override fun toString(): kotlin.String = "Pass"
    }

    object Fail : StorageSystemConnectivityStatus() {
        override val value: kotlin.String = "FAIL"

        override fun toString(): kotlin.String = "Fail"
    }

    /**
     * Unknown is a known case for the string UNKNOWN, so fromValue(UNKNOWN) returns this object.
     * SdkUnknown, by contrast, holds strings this class does not list.
     */
    object Unknown : StorageSystemConnectivityStatus() {
        override val value: kotlin.String = "UNKNOWN"

        override fun toString(): kotlin.String = "Unknown"
    }

    data class SdkUnknown(override val value: kotlin.String) : StorageSystemConnectivityStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Holds only Pass, Fail and Unknown, built once on first use.
         */
        private val values: List<StorageSystemConnectivityStatus> by lazy {
            listOf(
                Pass,
                Fail,
                Unknown,
            )
        }

        fun values(): List<StorageSystemConnectivityStatus> = values

        fun fromValue(value: kotlin.String): StorageSystemConnectivityStatus = when (value) {
            "PASS" -> Pass
            "FAIL" -> Fail
            "UNKNOWN" -> Unknown
            else -> SdkUnknown(value)
        }
    }
}
