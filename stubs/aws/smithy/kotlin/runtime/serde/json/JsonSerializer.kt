// Stand-in for the JSON runtime that this library imports: writes through jackson-core's
// streaming generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.fasterxml.jackson.core.JsonFactory
import java.io.ByteArrayOutputStream

internal val jsonFactory = JsonFactory()

class JsonSerializer : Serializer, StructSerializer {
    private val buffer = ByteArrayOutputStream()
    private val generator = jsonFactory.createGenerator(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName, value)
    }

    override fun structField(descriptor: SdkFieldDescriptor, writeValue: (Serializer) -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        writeValue(this)
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    fun toByteArray(): ByteArray {
        generator.flush()
        return buffer.toByteArray()
    }
}
