/*
 * Maps "NONE" and "PRESERVE" to the None and Preserve objects and wraps any other string in
 * SdkUnknown; value returns the string to send.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class PosixPermissions {
    abstract val value: kotlin.String

    object None : PosixPermissions() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    object Preserve : PosixPermissions() {
        override val value: kotlin.String = "PRESERVE"

        override fun toString(): kotlin.String = "Preserve"
    }

    data class SdkUnknown(override val value: kotlin.String) : PosixPermissions() {
        /**
         * toString wraps the raw text, e.g. SdkUnknown(KEEP).
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<PosixPermissions> by lazy {
            listOf(
                None,
                Preserve,
            )
        }

        /**
         * Returns the two known objects, None then Preserve, from a list created once on first
         * call.
         */
        fun values(): List<PosixPermissions> = values

        fun fromValue(value: kotlin.String): PosixPermissions = when (value) {
            "NONE" -> None
            "PRESERVE" -> Preserve
            else -> SdkUnknown(value)
        }
    }
}
