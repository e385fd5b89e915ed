/*
 * Maps the protocol strings "HTTPS" and "HTTP" to the Https and Http objects and back through
 * value; any other string is kept in SdkUnknown.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class ObjectStorageServerProtocol {
    abstract val value: kotlin.String

    object Https : ObjectStorageServerProtocol() {
        override val value: kotlin.String = "HTTPS"

        override fun toString(): kotlin.String = "Https"
    }

    object Http : ObjectStorageServerProtocol() {
        override val value: kotlin.String = "HTTP"

        override fun toString(): kotlin.String = "Http"
    }

    data class SdkUnknown(override val value: kotlin.String) : ObjectStorageServerProtocol() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Lazy, so the list is created once on first use; the order is Https, then Http.
         */
        private val values: List<ObjectStorageServerProtocol> by lazy {
            listOf(
                Https,
                Http,
            )
        }

        fun values(): List<ObjectStorageServerProtocol> = values

        /**
         * Matching is exact and case-sensitive: "https" does not match and returns
         * SdkUnknown("https"), whose value is still "https".
         */
        fun fromValue(value: kotlin.String): ObjectStorageServerProtocol = when (value) {
            "HTTPS" -> Https
            "HTTP" -> Http
            else -> SdkUnknown(value)
        }
    }
}
