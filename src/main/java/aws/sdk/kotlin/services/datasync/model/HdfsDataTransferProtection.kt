/*
 * Encodes four data-transfer protection levels as sealed-class singletons. Each pairs an
 * upper-case string in value with a mixed-case name from toString. fromValue converts incoming
 * strings, values() lists the four known levels in declaration order, and SdkUnknown keeps any
 * other string.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class HdfsDataTransferProtection {
    abstract val value: kotlin.String

    object Disabled : HdfsDataTransferProtection() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    object Authentication : HdfsDataTransferProtection() {
        override val value: kotlin.String = "AUTHENTICATION"

        override fun toString(): kotlin.String = "Authentication"
    }

    object Integrity : HdfsDataTransferProtection() {
        override val value: kotlin.String = "INTEGRITY"

        override fun toString(): kotlin.String = "Integrity"
    }

    object Privacy : HdfsDataTransferProtection() {
        override val value: kotlin.String = "PRIVACY"

        override fun toString(): kotlin.String = "Privacy"
    }

    /**
     * Wraps the raw string verbatim. As a data class, its equality and hashCode come from value.
     */
    data class SdkUnknown(override val value: kotlin.String) : HdfsDataTransferProtection() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<HdfsDataTransferProtection> by lazy {
            listOf(
                Disabled,
                Authentication,
                Integrity,
                Privacy,
            )
        }

        fun values(): List<HdfsDataTransferProtection> = values

        /**
         * "PRIVACY" maps to Privacy. A string such as "Privacy" does not match and becomes
         * SdkUnknown("Privacy"), whose toString is "SdkUnknown(Privacy)".
         */
        fun fromValue(value: kotlin.String): HdfsDataTransferProtection = when (value) {
            "DISABLED" -> Disabled
            "AUTHENTICATION" -> Authentication
            "INTEGRITY" -> Integrity
            "PRIVACY" -> Privacy
            else -> SdkUnknown(value)
        }
    }
}
