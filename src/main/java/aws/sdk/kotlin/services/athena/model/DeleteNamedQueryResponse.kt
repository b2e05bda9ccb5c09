/*
 * The empty result of a delete. build() is the only way to construct it.
 */
package aws.sdk.kotlin.services.athena.model

class DeleteNamedQueryResponse private constructor(builder: Builder) {
    class Builder {
        fun build(): DeleteNamedQueryResponse = DeleteNamedQueryResponse(this)
    }
}
