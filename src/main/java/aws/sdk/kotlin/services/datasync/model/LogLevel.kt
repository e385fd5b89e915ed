/*
 * Represents the log levels Off, Basic and Transfer as sealed-class singletons with upper-case
 * strings, plus SdkUnknown for any other string. fromValue and value convert in opposite
 * directions, and values() returns the three known levels.
 */
package aws.sdk.kotlin.services.datasync.model

sealed class LogLevel {
    abstract val value: kotlin.String

    object Off : LogLevel() {
        override val value: kotlin.String = "OFF"

        override fun toString(): kotlin.String = "Off"
    }

    object Basic : LogLevel() {
        override val value: kotlin.String = "BASIC"

        override fun toString(): kotlin.String = "Basic"
    }

    object Transfer : LogLevel() {
        override val value: kotlin.String = "TRANSFER"

        override fun toString(): kotlin.String = "Transfer"
    }

    data class SdkUnknown(override val value: kotlin.String) : LogLevel() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        private val values: List<LogLevel> by lazy {
            listOf(
                Off,
                Basic,
                Transfer,
            )
        }

        fun values(): List<LogLevel> = values

        /**
         * For example, "BASIC" yields Basic. Its value is "BASIC" again, while its toString gives
         * "Basic".
         */
        fun fromValue(value: kotlin.String): LogLevel = when (value) {
            "OFF" -> Off
            "BASIC" -> Basic
            "TRANSFER" -> Transfer
            else -> SdkUnknown(value)
        }
    }
}
