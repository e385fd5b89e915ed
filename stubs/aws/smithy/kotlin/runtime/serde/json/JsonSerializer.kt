// Stand-in for the runtime package: writes JSON through jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.util.Base64

public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = JsonFactory().createGenerator(out)

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    override fun field(descriptor: SdkFieldDescriptor, value: Int) = named(descriptor) { generator.writeNumber(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Long) = named(descriptor) { generator.writeNumber(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: String) = named(descriptor) { serializeString(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: ByteArray) =
        named(descriptor) { serializeString(Base64.getEncoder().encodeToString(value)) }
    override fun field(descriptor: SdkFieldDescriptor, value: Instant, format: TimestampFormat) = named(descriptor) {
        when (format) {
            TimestampFormat.EPOCH_SECONDS -> generator.writeNumber(BigDecimal(value.toEpochSecondsString()))
        }
    }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) = named(descriptor) { serializeSdkSerializable(value) }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) = named(descriptor) { list(block) }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) = named(descriptor) {
        generator.writeStartObject()
        block()
        generator.writeEndObject()
    }

    override fun listEntry(key: String, listDescriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeFieldName(key)
        list(block)
    }

    override fun serializeString(value: String) = generator.writeString(value)
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    private inline fun named(descriptor: SdkFieldDescriptor, write: () -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        write()
    }

    private fun list(block: ListSerializer.() -> Unit) {
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }
}
