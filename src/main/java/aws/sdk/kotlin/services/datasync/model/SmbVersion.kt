/*
 * Typed form of SMB version strings, with five known singleton cases and SdkUnknown for any other
 * string. fromValue(x).value equals x for every x, known or not, because SdkUnknown keeps its
 * input.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class SmbVersion {
    abstract val value: kotlin.String

    object Automatic : SmbVersion() {
        override val value: kotlin.String = "AUTOMATIC"

        override fun toString(): kotlin.String = "Automatic"
    }

    object Smb2 : SmbVersion() {
        override val value: kotlin.String = "SMB2"

        override fun toString(): kotlin.String = "Smb2"
    }

    object Smb3 : SmbVersion() {
        override val value: kotlin.String = "SMB3"

        override fun toString(): kotlin.String = "Smb3"
    }

    object Smb1 : SmbVersion() {
        override val value: kotlin.String = "SMB1"

        override fun toString(): kotlin.String = "Smb1"
    }

    /**
     * Smb2_0 and Smb2 are separate cases: SMB2_0 and SMB2 map to different objects.
     */
    object Smb2_0 : SmbVersion() {
        override val value: kotlin.String = "SMB2_0"

        override fun toString(): kotlin.String = "Smb2_0"
    }

    data class SdkUnknown(override val value: kotlin.String) : SmbVersion() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * The order follows the declarations, so Smb1 comes after Smb3 rather than in numeric
         * order.
         */
        private val values: List<SmbVersion> by lazy {
            listOf(
                Automatic,
                Smb2,
                Smb3,
                Smb1,
                Smb2_0,
            )
        }

        fun values(): List<SmbVersion> = values

        /**
         * Matching is on the whole string, so SMB 3 with a space yields SdkUnknown.
         */
        fun fromValue(value: kotlin.String): SmbVersion = when (value) {
            "AUTOMATIC" -> Automatic
            "SMB2" -> Smb2
            "SMB3" -> Smb3
            "SMB1" -> Smb1
            "SMB2_0" -> Smb2_0
            else -> SdkUnknown(value)
        }
    }
}
