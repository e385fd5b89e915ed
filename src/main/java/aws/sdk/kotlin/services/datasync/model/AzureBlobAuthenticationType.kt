/*
 * Models the authentication choices "SAS" and "NONE" as singleton cases. fromValue picks the case
 * by exact string match and wraps anything else in SdkUnknown, whose value is the original string.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class AzureBlobAuthenticationType {
    abstract val value: kotlin.String

    object Sas : AzureBlobAuthenticationType() {
        override val value: kotlin.String = "SAS"

        override fun toString(): kotlin.String = "Sas"
    }

    object None : AzureBlobAuthenticationType() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    data class SdkUnknown(override val value: kotlin.String) : AzureBlobAuthenticationType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<AzureBlobAuthenticationType> by lazy {
            listOf(
                Sas,
                None,
            )
        }

        /**
         * Returns Sas, then None, so callers checking membership with this list will not find any
         * SdkUnknown instance.
         */
        fun values(): List<AzureBlobAuthenticationType> = values

        fun fromValue(value: kotlin.String): AzureBlobAuthenticationType = when (value) {
            "SAS" -> Sas
            "NONE" -> None
            else -> SdkUnknown(value)
        }
    }
}
