/*
 * Maps the three verify mode strings to singletons, and any other string to SdkUnknown, which
 * keeps the raw text so it comes back out through value.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class VerifyMode {
    abstract val value: kotlin.String

    object PointInTimeConsistent : VerifyMode() {
        override val value: kotlin.String = "POINT_IN_TIME_CONSISTENT"

        override fun toString(): kotlin.String = "PointInTimeConsistent"
    }

    object OnlyFilesTransferred : VerifyMode() {
        override val value: kotlin.String = "ONLY_FILES_TRANSFERRED"

        override fun toString(): kotlin.String = "OnlyFilesTransferred"
    }

    /**
     * None is a real mode whose wire value is "NONE". It is distinct from a null VerifyMode, which
     * means no mode was given at all.
     */
    object None : VerifyMode() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    data class SdkUnknown(override val value: kotlin.String) : VerifyMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Holds the three known modes in declaration order; SdkUnknown never appears.
         */
        private val values: List<VerifyMode> by lazy {
            listOf(
                PointInTimeConsistent,
                OnlyFilesTransferred,
                None,
            )
        }

        fun values(): List<VerifyMode> = values

        fun fromValue(value: kotlin.String): VerifyMode = when (value) {
            "POINT_IN_TIME_CONSISTENT" -> PointInTimeConsistent
            "ONLY_FILES_TRANSFERRED" -> OnlyFilesTransferred
            "NONE" -> None
            else -> SdkUnknown(value)
        }
    }
}
