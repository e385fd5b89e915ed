/*
 * Maps the strings "NONE" and "PRESERVE" to the objects None and Preserve, and wraps any other
 * string in SdkUnknown so the text is not lost.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class Mtime {
    abstract val value: kotlin.String

    object None : Mtime() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    object Preserve : Mtime() {
        override val value: kotlin.String = "PRESERVE"

        override fun toString(): kotlin.String = "Preserve"
    }

    data class SdkUnknown(override val value: kotlin.String) : Mtime() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Built on first access, this list holds the known objects in declaration order and never
         * includes SdkUnknown.
         */
        private val values: List<Mtime> by lazy {
            listOf(
                None,
                Preserve,
            )
        }

        fun values(): List<Mtime> = values

        fun fromValue(value: kotlin.String): Mtime = when (value) {
            "NONE" -> None
            "PRESERVE" -> Preserve
            else -> SdkUnknown(value)
        }
    }
}
