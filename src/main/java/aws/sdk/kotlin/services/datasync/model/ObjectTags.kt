/*
 * Maps "PRESERVE" and "NONE" to Preserve and None, with value returning the same strings;
 * SdkUnknown holds any other input unchanged.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class ObjectTags {
    abstract val value: kotlin.String

    object Preserve : ObjectTags() {
        override val value: kotlin.String = "PRESERVE"

        override fun toString(): kotlin.String = "Preserve"
    }

    object None : ObjectTags() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    data class SdkUnknown(override val value: kotlin.String) : ObjectTags() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<ObjectTags> by lazy {
            listOf(
                Preserve,
                None,
            )
        }

        /**
         * Returns the shared, lazily built list of known objects. SdkUnknown values never appear
         * in it, so a search of this list finds nothing for unknown strings.
         */
        fun values(): List<ObjectTags> = values

        fun fromValue(value: kotlin.String): ObjectTags = when (value) {
            "PRESERVE" -> Preserve
            "NONE" -> None
            else -> SdkUnknown(value)
        }
    }
}
