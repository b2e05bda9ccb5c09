/*
 * A read-only record of a prepared statement's name, SQL text, work group and description.
 * deserializePreparedStatementDocument fills it field by field, and any key missing from the JSON
 * leaves that value null.
 */
package aws.sdk.kotlin.services.athena.model

class PreparedStatement private constructor(builder: Builder) {
    val statementName: String? = builder.statementName
    val queryStatement: String? = builder.queryStatement
    val workGroupName: String? = builder.workGroupName
    val description: String? = builder.description

    class Builder {
        var statementName: String? = null
        var queryStatement: String? = null
        var workGroupName: String? = null
        var description: String? = null

        fun build(): PreparedStatement = PreparedStatement(this)
    }
}
