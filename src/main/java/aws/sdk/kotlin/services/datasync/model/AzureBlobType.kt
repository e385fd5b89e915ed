/*
 * Has one known blob type, "BLOCK", mapped to Block. fromValue returns SdkUnknown for every other
 * string, including lowercase "block", and values() lists only Block.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class AzureBlobType {
    abstract val value: kotlin.String

    object Block : AzureBlobType() {
        override val value: kotlin.String = "BLOCK"

        override fun toString(): kotlin.String = "Block"
    }

    /**
     * Keeps the unrecognized string as value, so it can be sent back unchanged.
     */
    data class SdkUnknown(override val value: kotlin.String) : AzureBlobType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<AzureBlobType> by lazy {
            listOf(
                Block,
            )
        }

        fun values(): List<AzureBlobType> = values

        fun fromValue(value: kotlin.String): AzureBlobType = when (value) {
            "BLOCK" -> Block
            else -> SdkUnknown(value)
        }
    }
}
