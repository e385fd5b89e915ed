/*
 * Maps the phase status strings "PENDING", "SUCCESS" and "ERROR" to the Pending, Success and Error
 * objects, with value for the reverse and SdkUnknown for any other string.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class PhaseStatus {
    abstract val value: kotlin.String

    object Pending : PhaseStatus() {
        override val value: kotlin.String = "PENDING"

        override fun toString(): kotlin.String = "Pending"
    }

    object Success : PhaseStatus() {
        override val value: kotlin.String = "SUCCESS"

        override fun toString(): kotlin.String = "Success"
    }

    /**
     * Inside this sealed class, Error shadows kotlin.Error, so code here must qualify the standard
     * type to refer to it.
     */
    object Error : PhaseStatus() {
        override val value: kotlin.String = "ERROR"

        override fun toString(): kotlin.String = "Error"
    }

    data class SdkUnknown(override val value: kotlin.String) : PhaseStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<PhaseStatus> by lazy {
            listOf(
                Pending,
                Success,
                Error,
            )
        }

        fun values(): List<PhaseStatus> = values

        /**
         * Status strings are matched exactly, so "Success" becomes SdkUnknown("Success").
         */
        fun fromValue(value: kotlin.String): PhaseStatus = when (value) {
            "PENDING" -> Pending
            "SUCCESS" -> Success
            "ERROR" -> Error
            else -> SdkUnknown(value)
        }
    }
}
