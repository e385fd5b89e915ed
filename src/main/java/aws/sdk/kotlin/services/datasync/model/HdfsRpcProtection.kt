/*
 * Lists the RPC protection levels Disabled, Authentication, Integrity and Privacy as sealed-class
 * singletons. They use the same four strings as HdfsDataTransferProtection. Being a separate type,
 * the two cannot be used in place of each other. fromValue parses a string, and SdkUnknown holds
 * anything unmatched.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class HdfsRpcProtection {
    abstract val value: kotlin.String

    object Disabled : HdfsRpcProtection() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    object Authentication : HdfsRpcProtection() {
        override val value: kotlin.String = "AUTHENTICATION"

        override fun toString(): kotlin.String = "Authentication"
    }

    object Integrity : HdfsRpcProtection() {
        override val value: kotlin.String = "INTEGRITY"

        override fun toString(): kotlin.String = "Integrity"
    }

    object Privacy : HdfsRpcProtection() {
        override val value: kotlin.String = "PRIVACY"

        override fun toString(): kotlin.String = "Privacy"
    }

    data class SdkUnknown(override val value: kotlin.String) : HdfsRpcProtection() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * The lazy list is created once, on the first call to values(), and always holds these four
     * cases in this order.
     */
    companion object {
        private val values: List<HdfsRpcProtection> by lazy {
            listOf(
                Disabled,
                Authentication,
                Integrity,
                Privacy,
            )
        }

        fun values(): List<HdfsRpcProtection> = values

        /**
         * Any string not listed here yields a new SdkUnknown holding that string.
         */
        fun fromValue(value: kotlin.String): HdfsRpcProtection = when (value) {
            "DISABLED" -> Disabled
            "AUTHENTICATION" -> Authentication
            "INTEGRITY" -> Integrity
            "PRIVACY" -> Privacy
            else -> SdkUnknown(value)
        }
    }
}
