/*
 * Maps the status strings "ONLINE" and "OFFLINE" to singleton objects and keeps any other string
 * in SdkUnknown, so parsing a status never fails on a value these cases do not cover.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class AgentStatus {
    abstract val value: kotlin.String

    object Online : AgentStatus() {
        override val value: kotlin.String = "ONLINE"

        override fun toString(): kotlin.String = "Online"
    }

    object Offline : AgentStatus() {
        override val value: kotlin.String = "OFFLINE"

        override fun toString(): kotlin.String = "Offline"
    }

    data class SdkUnknown(override val value: kotlin.String) : AgentStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Built lazily on first access, and SdkUnknown values are never included.
         */
        private val values: List<AgentStatus> by lazy {
            listOf(
                Online,
                Offline,
            )
        }

        fun values(): List<AgentStatus> = values

        /**
         * Matching is exact and case-sensitive, so "online" yields SdkUnknown("online"), not
         * Online.
         */
        fun fromValue(value: kotlin.String): AgentStatus = when (value) {
            "ONLINE" -> Online
            "OFFLINE" -> Offline
            else -> SdkUnknown(value)
        }
    }
}
