// Stand-in for the serialization runtime that this library imports; written from its callers here.
package aws.smithy.kotlin.runtime.serde

interface Deserializer {
    fun beginStruct(descriptor: SdkObjectDescriptor): FieldIterator
}

/** Walks an object's fields in the order they come. */
interface FieldIterator {
    /** The next field's index in the descriptor, [UNKNOWN_FIELD] for a field it lacks, null at the end. */
    fun findNextFieldIndex(): Int?

    fun skipValue()

    fun deserializeString(): String

    companion object {
        const val UNKNOWN_FIELD = -1
    }
}

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T =
    beginStruct(descriptor).block()
