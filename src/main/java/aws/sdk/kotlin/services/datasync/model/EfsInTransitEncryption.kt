/*
 * Maps in-transit encryption settings between wire strings and typed values. "NONE" and "TLS1_2"
 * are known; any other string becomes an SdkUnknown.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class EfsInTransitEncryption {
    abstract val value: kotlin.String

    /**
     * A real setting, not Kotlin null: a property holding None has been set, while a null property
     * was never set.
     */
    object None : EfsInTransitEncryption() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    object Tls1_2 : EfsInTransitEncryption() {
        override val value: kotlin.String = "TLS1_2"

        override fun toString(): kotlin.String = "Tls1_2"
    }

    data class SdkUnknown(override val value: kotlin.String) : EfsInTransitEncryption() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<EfsInTransitEncryption> by lazy {
            listOf(
                None,
                Tls1_2,
            )
        }

        fun values(): List<EfsInTransitEncryption> = values

        /**
         * Matching is exact, so "TLS1_2" gives Tls1_2, but "TLS1.2" gives SdkUnknown("TLS1.2").
         */
        fun fromValue(value: kotlin.String): EfsInTransitEncryption = when (value) {
            "NONE" -> None
            "TLS1_2" -> Tls1_2
            else -> SdkUnknown(value)
        }
    }
}
