/*
 * An immutable request to delete a prepared statement. Both fields are copied from the Builder and
 * stay null unless set.
 */
package aws.sdk.kotlin.services.athena.model

class DeletePreparedStatementRequest private constructor(builder: Builder) {
    val statementName: String? = builder.statementName
    val workGroup: String? = builder.workGroup

    class Builder {
        var statementName: String? = null
        var workGroup: String? = null

        fun build(): DeletePreparedStatementRequest = DeletePreparedStatementRequest(this)
    }
}
