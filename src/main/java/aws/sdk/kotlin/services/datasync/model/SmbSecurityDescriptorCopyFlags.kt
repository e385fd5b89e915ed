/*
 * Typed form of the security descriptor copy flag strings. None, OwnerDacl and OwnerDaclSacl stand
 * for the known strings, and SdkUnknown stands for the rest. fromValue parses a string, value
 * gives the string back, and values lists the three known objects.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class SmbSecurityDescriptorCopyFlags {
    abstract val value: kotlin.String

    /**
     * None is a case of the sealed class, distinct from a null reference: a nullable field of this
     * type can be null or hold None.
     */
    object None : SmbSecurityDescriptorCopyFlags() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    object OwnerDacl : SmbSecurityDescriptorCopyFlags() {
        override val value: kotlin.String = "OWNER_DACL"

        override fun toString(): kotlin.String = "OwnerDacl"
    }

    object OwnerDaclSacl : SmbSecurityDescriptorCopyFlags() {
        override val value: kotlin.String = "OWNER_DACL_SACL"

        override fun toString(): kotlin.String = "OwnerDaclSacl"
    }

    data class SdkUnknown(override val value: kotlin.String) : SmbSecurityDescriptorCopyFlags() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Built lazily, once, in declaration order.
         */
        private val values: List<SmbSecurityDescriptorCopyFlags> by lazy {
            listOf(
                None,
                OwnerDacl,
                OwnerDaclSacl,
            )
        }

        fun values(): List<SmbSecurityDescriptorCopyFlags> = values

        fun fromValue(value: kotlin.String): SmbSecurityDescriptorCopyFlags = when (value) {
            "NONE" -> None
            "OWNER_DACL" -> OwnerDacl
            "OWNER_DACL_SACL" -> OwnerDaclSacl
            else -> SdkUnknown(value)
        }
    }
}
