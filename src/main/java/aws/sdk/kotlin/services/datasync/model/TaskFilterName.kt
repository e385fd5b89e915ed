/*
 * Maps the task filter name strings to singleton objects. Any other string becomes an SdkUnknown
 * that keeps the raw text, so that text still comes back out through value.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class TaskFilterName {
    abstract val value: kotlin.String

    object LocationId : TaskFilterName() {
        override val value: kotlin.String = "LocationId"

        override fun toString(): kotlin.String = "LocationId"
    }

    object CreationTime : TaskFilterName() {
        override val value: kotlin.String = "CreationTime"

        override fun toString(): kotlin.String = "CreationTime"
    }

    data class SdkUnknown(override val value: kotlin.String) : TaskFilterName() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<TaskFilterName> by lazy {
            listOf(
                LocationId,
                CreationTime,
            )
        }

        /**
         * Lists only the two known objects; SdkUnknown instances never appear.
         */
        fun values(): List<TaskFilterName> = values

        /**
         * Matching is exact and case-sensitive: "locationid" yields SdkUnknown("locationid"), not
         * LocationId.
         */
        fun fromValue(value: kotlin.String): TaskFilterName = when (value) {
            "LocationId" -> LocationId
            "CreationTime" -> CreationTime
            else -> SdkUnknown(value)
        }
    }
}
