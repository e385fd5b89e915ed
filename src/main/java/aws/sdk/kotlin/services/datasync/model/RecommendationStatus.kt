/*
 * Maps the recommendation status strings "NONE", "IN_PROGRESS", "COMPLETED" and "FAILED" to four
 * objects, with SdkUnknown for any other string. value gives the wire string and toString gives
 * the Kotlin-style name.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class RecommendationStatus {
    abstract val value: kotlin.String

    object None : RecommendationStatus() {
        override val value: kotlin.String = "NONE"

        override fun toString(): kotlin.String = "None"
    }

    object InProgress : RecommendationStatus() {
        /**
         * The wire string uses an underscore while the object name does not: InProgress.value is
         * "IN_PROGRESS" and toString is "InProgress".
         */
        override val value: kotlin.String = "IN_PROGRESS"

        override fun toString(): kotlin.String = "InProgress"
    }

    object Completed : RecommendationStatus() {
        override val value: kotlin.String = "COMPLETED"

        override fun toString(): kotlin.String = "Completed"
    }

    object Failed : RecommendationStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    data class SdkUnknown(override val value: kotlin.String) : RecommendationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Created on first use, this list holds the four known objects in declaration order.
         */
        private val values: List<RecommendationStatus> by lazy {
            listOf(
                None,
                InProgress,
                Completed,
                Failed,
            )
        }

        fun values(): List<RecommendationStatus> = values

        /**
         * Passing the toString form does not match, e.g. fromValue("InProgress") returns
         * SdkUnknown("InProgress").
         */
        fun fromValue(value: kotlin.String): RecommendationStatus = when (value) {
            "NONE" -> None
            "IN_PROGRESS" -> InProgress
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }
    }
}
