/*
 * Typed form of task execution status strings: eight singleton cases for QUEUED through ERROR, and
 * SdkUnknown for any other string. fromValue maps a string to its case, value maps a case back,
 * and values returns the known cases in declaration order. A when expression over this sealed type
 * must cover SdkUnknown or use else.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class TaskExecutionStatus {
    /**
     * The string each case stands for. toString gives the object name instead: Cancelling has the
     * value CANCELLING.
     */
    abstract val value: kotlin.String

    object Queued : TaskExecutionStatus() {
        override val value: kotlin.String = "QUEUED"

        override fun toString(): kotlin.String = "Queued"
    }

    object Cancelling : TaskExecutionStatus() {
        override val value: kotlin.String = "CANCELLING"

        override fun toString(): kotlin.String = "Cancelling"
    }

    object Launching : TaskExecutionStatus() {
        override val value: kotlin.String = "LAUNCHING"

        override fun toString(): kotlin.String = "Launching"
    }

    object Preparing : TaskExecutionStatus() {
        override val value: kotlin.String = "PREPARING"

        override fun toString(): kotlin.String = "Preparing"
    }

    object Transferring : TaskExecutionStatus() {
        override val value: kotlin.String = "TRANSFERRING"

        override fun toString(): kotlin.String = "Transferring"
    }

    object Verifying : TaskExecutionStatus() {
        override val value: kotlin.String = "VERIFYING"

        override fun toString(): kotlin.String = "Verifying"
    }

    object Success : TaskExecutionStatus() {
        override val value: kotlin.String = "SUCCESS"

        override fun toString(): kotlin.String = "Success"
    }

    /**
     * This Error object is a case of the sealed class and is unrelated to kotlin.Error. Inside
     * this class the simple name Error resolves to this object.
     */
    object Error : TaskExecutionStatus() {
        override val value: kotlin.String = "ERROR"

        override fun toString(): kotlin.String = "Error"
    }

    data class SdkUnknown(override val value: kotlin.String) : TaskExecutionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * The order follows the declarations: Cancelling is second, before Launching.
         */
        private val values: List<TaskExecutionStatus> by lazy {
            listOf(
                Queued,
                Cancelling,
                Launching,
                Preparing,
                Transferring,
                Verifying,
                Success,
                Error,
            )
        }

        fun values(): List<TaskExecutionStatus> = values

        /**
         * For example, SUCCESS returns Success, while the string Success or any unlisted string
         * returns a new SdkUnknown with that text.
         */
        fun fromValue(value: kotlin.String): TaskExecutionStatus = when (value) {
            "QUEUED" -> Queued
            "CANCELLING" -> Cancelling
            "LAUNCHING" -> Launching
            "PREPARING" -> Preparing
            "TRANSFERRING" -> Transferring
            "VERIFYING" -> Verifying
            "SUCCESS" -> Success
            "ERROR" -> Error
            else -> SdkUnknown(value)
        }
    }
}
