/*
 * Converts between NFS version strings and typed objects. fromValue maps "AUTOMATIC", "NFS3",
 * "NFS4_0" and "NFS4_1" to the four objects, value maps them back, and any other string becomes
 * SdkUnknown carrying the original text.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class NfsVersion {
    abstract val value: kotlin.String

    object Automatic : NfsVersion() {
        override val value: kotlin.String = "AUTOMATIC"

        override fun toString(): kotlin.String = "Automatic"
    }

    object Nfs3 : NfsVersion() {
        override val value: kotlin.String = "NFS3"

        override fun toString(): kotlin.String = "Nfs3"
    }

    /**
     * toString gives the Kotlin name ("Nfs4_0") while value gives the wire string ("NFS4_0"), so
     * serialize with value.
     */
    object Nfs4_0 : NfsVersion() {
        override val value: kotlin.String = "NFS4_0"

        override fun toString(): kotlin.String = "Nfs4_0"
    }

    object Nfs4_1 : NfsVersion() {
        override val value: kotlin.String = "NFS4_1"

        override fun toString(): kotlin.String = "Nfs4_1"
    }

    /**
     * Data class equality compares value, so fromValue("NFS5") == fromValue("NFS5") is true even
     * though each call builds a new instance.
     */
    data class SdkUnknown(override val value: kotlin.String) : NfsVersion() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<NfsVersion> by lazy {
            listOf(
                Automatic,
                Nfs3,
                Nfs4_0,
                Nfs4_1,
            )
        }

        fun values(): List<NfsVersion> = values

        fun fromValue(value: kotlin.String): NfsVersion = when (value) {
            "AUTOMATIC" -> Automatic
            "NFS3" -> Nfs3
            "NFS4_0" -> Nfs4_0
            "NFS4_1" -> Nfs4_1
            else -> SdkUnknown(value)
        }
    }
}
