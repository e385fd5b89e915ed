/*
 * Maps storage class strings to typed values. Eight singleton objects cover the known strings, and
 * SdkUnknown carries any other string unchanged. fromValue turns a string into a case, the value
 * property turns a case back into its string, and values lists the known cases. Because the class
 * is sealed, a when expression over it must handle SdkUnknown or have an else branch.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class S3StorageClass {
    /**
     * The string form of each case, as matched by fromValue. toString gives the Kotlin-style name
     * instead: StandardIa has the value STANDARD_IA but prints as StandardIa.
     */
    abstract val value: kotlin.String

    object Standard : S3StorageClass() {
        override val value: kotlin.String = "STANDARD"

        override fun toString(): kotlin.String = "Standard"
    }

    object StandardIa : S3StorageClass() {
        override val value: kotlin.String = "STANDARD_IA"

        override fun toString(): kotlin.String = "StandardIa"
    }

    object OnezoneIa : S3StorageClass() {
        override val value: kotlin.String = "ONEZONE_IA"

        override fun toString(): kotlin.String = "OnezoneIa"
    }

    object IntelligentTiering : S3StorageClass() {
        override val value: kotlin.String = "INTELLIGENT_TIERING"

        override fun toString(): kotlin.String = "IntelligentTiering"
    }

    object Glacier : S3StorageClass() {
        override val value: kotlin.String = "GLACIER"

        override fun toString(): kotlin.String = "Glacier"
    }

    object DeepArchive : S3StorageClass() {
        override val value: kotlin.String = "DEEP_ARCHIVE"

        override fun toString(): kotlin.String = "DeepArchive"
    }

    object Outposts : S3StorageClass() {
        override val value: kotlin.String = "OUTPOSTS"

        override fun toString(): kotlin.String = "Outposts"
    }

    object GlacierInstantRetrieval : S3StorageClass() {
        override val value: kotlin.String = "GLACIER_INSTANT_RETRIEVAL"

        override fun toString(): kotlin.String = "GlacierInstantRetrieval"
    }

    /**
     * Two SdkUnknown instances holding the same string are equal, because data class equality
     * compares value.
     */
    data class SdkUnknown(override val value: kotlin.String) : S3StorageClass() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        /**
         * Built on first access and reused after that. It holds the eight known objects in
         * declaration order and never contains an SdkUnknown.
         */
        private val values: List<S3StorageClass> by lazy {
            listOf(
                Standard,
                StandardIa,
                OnezoneIa,
                IntelligentTiering,
                Glacier,
                DeepArchive,
                Outposts,
                GlacierInstantRetrieval,
            )
        }

        fun values(): List<S3StorageClass> = values

        /**
         * Matching is exact and case-sensitive: STANDARD gives Standard, but standard gives
         * SdkUnknown(standard).
         */
        fun fromValue(value: kotlin.String): S3StorageClass = when (value) {
            "STANDARD" -> Standard
            "STANDARD_IA" -> StandardIa
            "ONEZONE_IA" -> OnezoneIa
            "INTELLIGENT_TIERING" -> IntelligentTiering
            "GLACIER" -> Glacier
            "DEEP_ARCHIVE" -> DeepArchive
            "OUTPOSTS" -> Outposts
            "GLACIER_INSTANT_RETRIEVAL" -> GlacierInstantRetrieval
            else -> SdkUnknown(value)
        }
    }
}
