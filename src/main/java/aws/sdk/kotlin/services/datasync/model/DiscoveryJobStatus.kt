/*
 * Maps between the wire strings for a discovery job's status and typed Kotlin values. Each known
 * status is a singleton object whose value is the wire string and whose toString is its Kotlin
 * name. Any other string becomes an SdkUnknown that keeps it. fromValue turns a string into a
 * status and value turns it back, so fromValue(s).value == s for every s.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class DiscoveryJobStatus {
    abstract val value: kotlin.String

    object Running : DiscoveryJobStatus() {
        override val value: kotlin.String = "RUNNING"

        override fun toString(): kotlin.String = "Running"
    }

    object Warning : DiscoveryJobStatus() {
        override val value: kotlin.String = "WARNING"

        override fun toString(): kotlin.String = "Warning"
    }

    object Terminated : DiscoveryJobStatus() {
        override val value: kotlin.String = "TERMINATED"

        override fun toString(): kotlin.String = "Terminated"
    }

    object Failed : DiscoveryJobStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    object Stopped : DiscoveryJobStatus() {
        override val value: kotlin.String = "STOPPED"

        override fun toString(): kotlin.String = "Stopped"
    }

    object Completed : DiscoveryJobStatus() {
        override val value: kotlin.String = "COMPLETED"

        override fun toString(): kotlin.String = "Completed"
    }

    object CompletedWithIssues : DiscoveryJobStatus() {
        override val value: kotlin.String = "COMPLETED_WITH_ISSUES"

        override fun toString(): kotlin.String = "CompletedWithIssues"
    }

    /**
     * Because this is a data class, SdkUnknown("PAUSED") == SdkUnknown("PAUSED"), while each known
     * object is equal only to itself.
     */
    data class SdkUnknown(override val value: kotlin.String) : DiscoveryJobStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Built on first access and then reused. It holds the seven known objects in declaration
         * order and never contains an SdkUnknown.
         */
        private val values: List<DiscoveryJobStatus> by lazy {
            listOf(
                Running,
                Warning,
                Terminated,
                Failed,
                Stopped,
                Completed,
                CompletedWithIssues,
            )
        }

        fun values(): List<DiscoveryJobStatus> = values

        /**
         * Matching is exact and case-sensitive: "COMPLETED" gives Completed, but "completed" gives
         * SdkUnknown("completed").
         */
        fun fromValue(value: kotlin.String): DiscoveryJobStatus = when (value) {
            "RUNNING" -> Running
            "WARNING" -> Warning
            "TERMINATED" -> Terminated
            "FAILED" -> Failed
            "STOPPED" -> Stopped
            "COMPLETED" -> Completed
            "COMPLETED_WITH_ISSUES" -> CompletedWithIssues
            else -> SdkUnknown(value)
        }
    }
}
