/*
 * Converts the key strings used in DescribeStorageSystemResourcesRequest.filter to typed values
 * and back. Only "SVM" is known, as the Svm object; any other string is kept in an SdkUnknown.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class DiscoveryResourceFilter {
    abstract val value: kotlin.String

    object Svm : DiscoveryResourceFilter() {
        override val value: kotlin.String = "SVM"

        override fun toString(): kotlin.String = "Svm"
    }

    data class SdkUnknown(override val value: kotlin.String) : DiscoveryResourceFilter() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<DiscoveryResourceFilter> by lazy {
            listOf(
                Svm,
            )
        }

        fun values(): List<DiscoveryResourceFilter> = values

        /**
         * fromValue("SVM") returns Svm, but fromValue("svm") returns SdkUnknown("svm") because
         * matching is exact.
         */
        fun fromValue(value: kotlin.String): DiscoveryResourceFilter = when (value) {
            "SVM" -> Svm
            else -> SdkUnknown(value)
        }
    }
}
