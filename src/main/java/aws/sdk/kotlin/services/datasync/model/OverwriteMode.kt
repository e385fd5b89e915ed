/*
 * Turns the wire strings for overwrite mode into shared singleton objects, and keeps any other
 * string in an SdkUnknown wrapper, so values the service adds later still parse.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class OverwriteMode {
    /**
     * This is the exact wire string, which differs from the display name that toString returns.
     */
    abstract val value: kotlin.String

    object Always : OverwriteMode() {
        override val value: kotlin.String = "ALWAYS"

        override fun toString(): kotlin.String = "Always"
    }

    object Never : OverwriteMode() {
        override val value: kotlin.String = "NEVER"

        override fun toString(): kotlin.String = "Never"
    }

    /**
     * A data class, so two unknowns are equal when their strings match. Matching is
     * case-sensitive: "always" becomes SdkUnknown("always").
     */
    data class SdkUnknown(override val value: kotlin.String) : OverwriteMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Lists only the two known objects, never SdkUnknown, so values() returns exactly Always
         * and Never.
         */
        private val values: List<OverwriteMode> by lazy {
            listOf(
                Always,
                Never,
            )
        }

        /**
         * Returns all known variants of [OverwriteMode].
         */
        fun values(): List<OverwriteMode> = values

        /**
         * Returns the [OverwriteMode] corresponding to the given [value].
         */
        fun fromValue(value: kotlin.String): OverwriteMode = when (value) {
            "ALWAYS" -> Always
            "NEVER" -> Never
            else -> SdkUnknown(value)
        }
    }
}
