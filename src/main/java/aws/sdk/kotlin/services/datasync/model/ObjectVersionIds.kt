/*
 * Maps "INCLUDE" and "NONE" to Include and None and keeps any other string in SdkUnknown, so
 * fromValue does not fail on new strings.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class ObjectVersionIds {
    abstract val value: kotlin.String

    object Include : ObjectVersionIds() {
        override val value: kotlin.String = "INCLUDE"

        override fun toString(): kotlin.String = "Include"
    }

    object None : ObjectVersionIds() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    data class SdkUnknown(override val value: kotlin.String) : ObjectVersionIds() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<ObjectVersionIds> by lazy {
            listOf(
                Include,
                None,
            )
        }

        fun values(): List<ObjectVersionIds> = values

        /**
         * The round trip holds for any input: fromValue(s).value == s. For example, "ALL" gives
         * SdkUnknown("ALL"), whose value is "ALL".
         */
        fun fromValue(value: kotlin.String): ObjectVersionIds = when (value) {
            "INCLUDE" -> Include
            "NONE" -> None
            else -> SdkUnknown(value)
        }
    }
}
