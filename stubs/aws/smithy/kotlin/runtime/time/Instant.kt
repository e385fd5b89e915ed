// Stand-in for the runtime package: timestamps and their wire formats.
package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal

/**
 * Only epoch seconds exist here, whereas the runtime's TimestampFormat also has ISO 8601 and RFC
 * 5322 forms.
 */
public enum class TimestampFormat { EPOCH_SECONDS }

public class Instant private constructor(private val value: java.time.Instant) : Comparable<Instant> {
    public val epochSeconds: Long get() = value.epochSecond
    public val nanosecondsOfSecond: Int get() = value.nano

    override fun compareTo(other: Instant): Int = value.compareTo(other.value)
    override fun equals(other: Any?): Boolean = other is Instant && value == other.value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = value.toString()

    /** Seconds since the epoch with up to nine fraction digits, such as "12.5". */
    public fun toEpochSecondsString(): String =
        BigDecimal.valueOf(epochSeconds).add(BigDecimal.valueOf(nanosecondsOfSecond.toLong(), 9)).stripTrailingZeros().toPlainString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, ns: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, ns.toLong()))

        public fun fromEpochSeconds(ts: String): Instant {
            val decimal = BigDecimal(ts)
            val seconds = decimal.toBigInteger().toLong()
            val nanos = decimal.subtract(BigDecimal.valueOf(seconds)).movePointRight(9).toInt()
            return fromEpochSeconds(seconds, nanos)
        }
    }
}
