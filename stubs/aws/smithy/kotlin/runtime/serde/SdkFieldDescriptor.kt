// Stand-in for the serialization runtime that this library imports; written from its callers here.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { String, Struct }

/** A fact about a field that one format needs, such as its name on the wire. */
interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg val traits: FieldTrait) {
    /** The field's place in the object descriptor that it was added to. */
    var index: Int = 0
        internal set
}
