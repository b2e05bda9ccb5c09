/*
 * An immutable delete request copied from its Builder. namedQueryId stays null unless it is set
 * before build().
 */
package aws.sdk.kotlin.services.athena.model

class DeleteNamedQueryRequest private constructor(builder: Builder) {
    val namedQueryId: String? = builder.namedQueryId

    class Builder {
        var namedQueryId: String? = null

        fun build(): DeleteNamedQueryRequest = DeleteNamedQueryRequest(this)
    }
}
