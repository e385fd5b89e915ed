/*
 * Maps the five known task status strings to singleton objects, and any other string to
 * SdkUnknown, which keeps the raw text in value. A when over TaskStatus must also handle
 * SdkUnknown, because the class is sealed and values outside the five still arrive as that
 * variant.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class TaskStatus {
    abstract val value: kotlin.String

    object Available : TaskStatus() {
        override val value: kotlin.String = "AVAILABLE"

        override fun toString(): kotlin.String = "Available"
    }

    object Creating : TaskStatus() {
        override val value: kotlin.String = "CREATING"

        override fun toString(): kotlin.String = "Creating"
    }

    object Queued : TaskStatus() {
        override val value: kotlin.String = "QUEUED"

        override fun toString(): kotlin.String = "Queued"
    }

    object Running : TaskStatus() {
        override val value: kotlin.String = "RUNNING"

        override fun toString(): kotlin.String = "Running"
    }

    object Unavailable : TaskStatus() {
        override val value: kotlin.String = "UNAVAILABLE"

        override fun toString(): kotlin.String = "Unavailable"
    }

    data class SdkUnknown(override val value: kotlin.String) : TaskStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Built lazily, in declaration order. It leaves out SdkUnknown, so values() has exactly
         * five entries.
         */
        private val values: List<TaskStatus> by lazy {
            listOf(
                Available,
                Creating,
                Queued,
                Running,
                Unavailable,
            )
        }

        fun values(): List<TaskStatus> = values

        /**
         * Example: "RUNNING" returns Running, but "Running" returns SdkUnknown("Running"), because
         * matching compares the wire text exactly.
         */
        fun fromValue(value: kotlin.String): TaskStatus = when (value) {
            "AVAILABLE" -> Available
            "CREATING" -> Creating
            "QUEUED" -> Queued
            "RUNNING" -> Running
            "UNAVAILABLE" -> Unavailable
            else -> SdkUnknown(value)
        }
    }
}
