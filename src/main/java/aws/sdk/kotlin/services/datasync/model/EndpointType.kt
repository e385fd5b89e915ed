/*
 * Converts endpoint type strings to typed values and back. Public, PrivateLink and Fips each keep
 * their upper-case wire string in value and their Kotlin name in toString. Unknown strings are
 * wrapped in an SdkUnknown, so fromValue never loses or rejects any input.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class EndpointType {
    abstract val value: kotlin.String

    object Public : EndpointType() {
        override val value: kotlin.String = "PUBLIC"

        override fun toString(): kotlin.String = "Public"
    }

    /**
     * The wire string uses an underscore, PRIVATE_LINK, while toString gives PrivateLink, so use
     * value rather than toString to produce the wire form.
     */
    object PrivateLink : EndpointType() {
        override val value: kotlin.String = "PRIVATE_LINK"

        override fun toString(): kotlin.String = "PrivateLink"
    }

    object Fips : EndpointType() {
        override val value: kotlin.String = "FIPS"

        override fun toString(): kotlin.String = "Fips"
    }

    data class SdkUnknown(override val value: kotlin.String) : EndpointType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<EndpointType> by lazy {
            listOf(
                Public,
                PrivateLink,
                Fips,
            )
        }

        fun values(): List<EndpointType> = values

        fun fromValue(value: kotlin.String): EndpointType = when (value) {
            "PUBLIC" -> Public
            "PRIVATE_LINK" -> PrivateLink
            "FIPS" -> Fips
            else -> SdkUnknown(value)
        }
    }
}
