/*
 * Represents the two known HDFS authentication modes as singletons of a sealed class. SdkUnknown
 * catches any other string, so an unrecognised string is kept rather than rejected. fromValue
 * parses a string, and value returns it.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class HdfsAuthenticationType {
    abstract val value: kotlin.String

    object Simple : HdfsAuthenticationType() {
        override val value: kotlin.String = "SIMPLE"

        override fun toString(): kotlin.String = "Simple"
    }

    object Kerberos : HdfsAuthenticationType() {
        override val value: kotlin.String = "KERBEROS"

        override fun toString(): kotlin.String = "Kerberos"
    }

    data class SdkUnknown(override val value: kotlin.String) : HdfsAuthenticationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Built by lazy on first access and leaves out SdkUnknown, so values() returns only Simple
         * and Kerberos.
         */
        private val values: List<HdfsAuthenticationType> by lazy {
            listOf(
                Simple,
                Kerberos,
            )
        }

        fun values(): List<HdfsAuthenticationType> = values

        fun fromValue(value: kotlin.String): HdfsAuthenticationType = when (value) {
            "SIMPLE" -> Simple
            "KERBEROS" -> Kerberos
            else -> SdkUnknown(value)
        }
    }
}
