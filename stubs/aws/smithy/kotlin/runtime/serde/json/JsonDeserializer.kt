// Stand-in for the JSON runtime that this library imports: reads through jackson-core's
// streaming parser.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonToken

class JsonDeserializer(payload: ByteArray) : Deserializer {
    private val parser = jsonFactory.createParser(payload)

    override fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator {
        val token = parser.nextToken()
        // Throws Jackson's JsonParseException here, where the runtime's own JSON deserializer
        // raises its DeserializationException instead.
        if (token != JsonToken.START_OBJECT) throw JsonParseException(parser, "Expected a JSON object, found $token")
        return object : FieldIterator {
            override fun findNextFieldIndex(): Int? {
                if (parser.nextToken() != JsonToken.FIELD_NAME) return null
                val name = parser.currentName()
                return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: FieldIterator.UNKNOWN_FIELD
            }

            override fun skipValue() {
                parser.nextToken()
                parser.skipChildren()
            }

            override fun deserializeString(): String {
                parser.nextToken()
                return parser.text
            }
        }
    }
}
