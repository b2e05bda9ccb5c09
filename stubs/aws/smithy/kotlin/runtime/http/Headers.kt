// Stand-in for the HTTP runtime that this library imports; written from its callers here.
package aws.smithy.kotlin.runtime.http

import java.util.TreeMap

/** HTTP headers, one value a name, names compared without case. */
class Headers {
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)

    operator fun get(name: String): String? = values[name]

    operator fun set(name: String, value: String) {
        values[name] = value
    }

    /** Sets the header only where it is not set yet. */
    fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }

    fun forEach(action: (String, String) -> Unit) = values.forEach(action)
}
