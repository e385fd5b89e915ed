/*
 * Names the kind of resource a discovery query targets, used by the resources and resource-metrics
 * requests. Svm, Volume and Cluster map to their upper-case wire strings. Anything else becomes an
 * SdkUnknown that keeps the string, so value always returns what fromValue was given.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class DiscoveryResourceType {
    abstract val value: kotlin.String

    /**
     * DiscoveryResourceType.Svm and DiscoveryResourceFilter.Svm share the wire string "SVM", but
     * they are different objects and are not equal.
     */
    object Svm : DiscoveryResourceType() {
        override val value: kotlin.String = "SVM"

        override fun toString(): kotlin.String = "Svm"
    }

    object Volume : DiscoveryResourceType() {
        override val value: kotlin.String = "VOLUME"

        override fun toString(): kotlin.String = "Volume"
    }

    object Cluster : DiscoveryResourceType() {
        override val value: kotlin.String = "CLUSTER"

        override fun toString(): kotlin.String = "Cluster"
    }

    data class SdkUnknown(override val value: kotlin.String) : DiscoveryResourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * A lazily built list of the three known objects in declaration order; values() returns
         * the same list on every call.
         */
        private val values: List<DiscoveryResourceType> by lazy {
            listOf(
                Svm,
                Volume,
                Cluster,
            )
        }

        fun values(): List<DiscoveryResourceType> = values

        fun fromValue(value: kotlin.String): DiscoveryResourceType = when (value) {
            "SVM" -> Svm
            "VOLUME" -> Volume
            "CLUSTER" -> Cluster
            else -> SdkUnknown(value)
        }
    }
}
