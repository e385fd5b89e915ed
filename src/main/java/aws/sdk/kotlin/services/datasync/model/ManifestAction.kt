/*
 * Models the manifest action as a sealed class with one known case, Transfer, plus SdkUnknown for
 * any other string.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class ManifestAction {
    abstract val value: kotlin.String

    object Transfer : ManifestAction() {
        override val value: kotlin.String = "TRANSFER"

        override fun toString(): kotlin.String = "Transfer"
    }

    data class SdkUnknown(override val value: kotlin.String) : ManifestAction() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<ManifestAction> by lazy {
            listOf(
                Transfer,
            )
        }

        fun values(): List<ManifestAction> = values

        /**
         * Only the exact string "TRANSFER" maps to Transfer. Anything else, such as "transfer",
         * becomes SdkUnknown.
         */
        fun fromValue(value: kotlin.String): ManifestAction = when (value) {
            "TRANSFER" -> Transfer
            else -> SdkUnknown(value)
        }
    }
}
