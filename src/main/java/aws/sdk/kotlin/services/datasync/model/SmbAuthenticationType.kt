/*
 * Typed form of an SMB authentication type string, with two known cases, Ntlm and Kerberos, plus
 * SdkUnknown for anything else.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class SmbAuthenticationType {
    abstract val value: kotlin.String

    object Ntlm : SmbAuthenticationType() {
        override val value: kotlin.String = "NTLM"

        override fun toString(): kotlin.String = "Ntlm"
    }

    object Kerberos : SmbAuthenticationType() {
        override val value: kotlin.String = "KERBEROS"

        override fun toString(): kotlin.String = "Kerberos"
    }

    data class SdkUnknown(override val value: kotlin.String) : SmbAuthenticationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<SmbAuthenticationType> by lazy {
            listOf(
                Ntlm,
                Kerberos,
            )
        }

        fun values(): List<SmbAuthenticationType> = values

        /**
         * Matches only NTLM or KERBEROS exactly. Any other string, such as lowercase ntlm, becomes
         * a new SdkUnknown holding that string, and values() never grows.
         */
        fun fromValue(value: kotlin.String): SmbAuthenticationType = when (value) {
            "NTLM" -> Ntlm
            "KERBEROS" -> Kerberos
            else -> SdkUnknown(value)
        }
    }
}
