/*
 * Represents the Uid choices as four singletons plus SdkUnknown, and converts both ways between
 * these and their wire strings.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class Uid {
    abstract val value: kotlin.String

    object None : Uid() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    object IntValue : Uid() {
        /**
         * The wire value uses an underscore, "INT_VALUE", while toString prints "IntValue". Use
         * value for the wire form, not toString.
         */
        override val value: kotlin.String = "INT_VALUE"

        override fun toString(): kotlin.String = "IntValue"
    }

    object Name : Uid() {
        override val value: kotlin.String = "NAME"

        override fun toString(): kotlin.String = "Name"
    }

    object Both : Uid() {
        override val value: kotlin.String = "BOTH"

        override fun toString(): kotlin.String = "Both"
    }

    /**
     * This is a data class, so two SdkUnknown instances with the same text are equal, even though
     * each fromValue call builds a new one.
     */
    data class SdkUnknown(override val value: kotlin.String) : Uid() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<Uid> by lazy {
            listOf(
                None,
                IntValue,
                Name,
                Both,
            )
        }

        fun values(): List<Uid> = values

        fun fromValue(value: kotlin.String): Uid = when (value) {
            "NONE" -> None
            "INT_VALUE" -> IntValue
            "NAME" -> Name
            "BOTH" -> Both
            else -> SdkUnknown(value)
        }
    }
}
