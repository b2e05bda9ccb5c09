/*
 * An empty reply to a prepared-statement delete, created only through its Builder.
 */
package aws.sdk.kotlin.services.athena.model

class DeletePreparedStatementResponse private constructor(builder: Builder) {
    class Builder {
        fun build(): DeletePreparedStatementResponse = DeletePreparedStatementResponse(this)
    }
}
