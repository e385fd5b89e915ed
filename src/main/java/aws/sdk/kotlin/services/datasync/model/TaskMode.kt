/*
 * Models the task mode as two singletons plus SdkUnknown, and converts between them and the wire
 * strings.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class TaskMode {
    abstract val value: kotlin.String

    object Basic : TaskMode() {
        override val value: kotlin.String = "BASIC"

        /**
         * toString gives the Kotlin name, not the wire value: Basic prints "Basic" while its value
         * is "BASIC".
         */
        override fun toString(): kotlin.String = "Basic"
    }

    object Enhanced : TaskMode() {
        override val value: kotlin.String = "ENHANCED"

        override fun toString(): kotlin.String = "Enhanced"
    }

    data class SdkUnknown(override val value: kotlin.String) : TaskMode() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<TaskMode> by lazy {
            listOf(
                Basic,
                Enhanced,
            )
        }

        fun values(): List<TaskMode> = values

        /**
         * Unmatched input such as "basic" falls through to SdkUnknown("basic") instead of failing.
         */
        fun fromValue(value: kotlin.String): TaskMode = when (value) {
            "BASIC" -> Basic
            "ENHANCED" -> Enhanced
            else -> SdkUnknown(value)
        }
    }
}
