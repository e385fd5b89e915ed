/*
 * Models a string-valued enumeration as a sealed class: four known singletons plus SdkUnknown,
 * which keeps any unrecognised string. fromValue turns a string into a case, value turns a case
 * back into its string, and values lists the known cases.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class Gid {
    abstract val value: kotlin.String

    object None : Gid() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    object IntValue : Gid() {
        override val value: kotlin.String = "INT_VALUE"

        override fun toString(): kotlin.String = "IntValue"
    }

    object Name : Gid() {
        override val value: kotlin.String = "NAME"

        override fun toString(): kotlin.String = "Name"
    }

    object Both : Gid() {
        override val value: kotlin.String = "BOTH"

        override fun toString(): kotlin.String = "Both"
    }

    /**
     * Because this is a data class, two SdkUnknown instances holding the same string compare
     * equal. The singletons compare by identity.
     */
    data class SdkUnknown(override val value: kotlin.String) : Gid() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<Gid> by lazy {
            listOf(
                None,
                IntValue,
                Name,
                Both,
            )
        }

        fun values(): List<Gid> = values

        /**
         * Matching is exact and case-sensitive. For example, "BOTH" gives Both, while "both" falls
         * to else and yields SdkUnknown("both").
         */
        fun fromValue(value: kotlin.String): Gid = when (value) {
            "NONE" -> None
            "INT_VALUE" -> IntValue
            "NAME" -> Name
            "BOTH" -> Both
            else -> SdkUnknown(value)
        }
    }
}
