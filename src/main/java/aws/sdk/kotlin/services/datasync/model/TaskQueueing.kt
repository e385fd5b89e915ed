/*
 * Converts queueing strings to the Enabled and Disabled singletons and back through value. Any
 * other string is wrapped in SdkUnknown so that it is not lost.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class TaskQueueing {
    abstract val value: kotlin.String

    object Enabled : TaskQueueing() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    object Disabled : TaskQueueing() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    data class SdkUnknown(override val value: kotlin.String) : TaskQueueing() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Built on first use and holds only the known singletons.
         */
        private val values: List<TaskQueueing> by lazy {
            listOf(
                Enabled,
                Disabled,
            )
        }

        fun values(): List<TaskQueueing> = values

        /**
         * fromValue("ENABLED") returns the Enabled singleton, so identity comparison works for
         * known values. Any other string becomes a new SdkUnknown on each call, and those are
         * compared by data-class equality.
         */
        fun fromValue(value: kotlin.String): TaskQueueing = when (value) {
            "ENABLED" -> Enabled
            "DISABLED" -> Disabled
            else -> SdkUnknown(value)
        }
    }
}
