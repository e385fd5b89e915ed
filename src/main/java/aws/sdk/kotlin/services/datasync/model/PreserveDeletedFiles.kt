/*
 * Maps "PRESERVE" and "REMOVE" to Preserve and Remove and back through value; strings outside
 * these two become SdkUnknown holding the text as given.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class PreserveDeletedFiles {
    abstract val value: kotlin.String

    object Preserve : PreserveDeletedFiles() {
        override val value: kotlin.String = "PRESERVE"

        override fun toString(): kotlin.String = "Preserve"
    }

    object Remove : PreserveDeletedFiles() {
        override val value: kotlin.String = "REMOVE"

        override fun toString(): kotlin.String = "Remove"
    }

    /**
     * Equality is by value, so two unknowns with the same text compare equal.
     */
    data class SdkUnknown(override val value: kotlin.String) : PreserveDeletedFiles() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<PreserveDeletedFiles> by lazy {
            listOf(
                Preserve,
                Remove,
            )
        }

        fun values(): List<PreserveDeletedFiles> = values

        /**
         * No trimming or case folding is done: "remove" returns SdkUnknown("remove"), not Remove.
         */
        fun fromValue(value: kotlin.String): PreserveDeletedFiles = when (value) {
            "PRESERVE" -> Preserve
            "REMOVE" -> Remove
            else -> SdkUnknown(value)
        }
    }
}
