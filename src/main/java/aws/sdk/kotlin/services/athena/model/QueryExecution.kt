/*
 * A read-only snapshot of one query execution: its id, SQL text and work group, plus the nested
 * context, result settings and status. deserializeQueryExecutionDocument sets each Builder field
 * as its JSON key appears and then calls build() once, so a key absent from the reply leaves the
 * matching value null.
 */
package aws.sdk.kotlin.services.athena.model

class QueryExecution private constructor(builder: Builder) {
    val queryExecutionId: String? = builder.queryExecutionId
    val query: String? = builder.query
    val queryExecutionContext: QueryExecutionContext? = builder.queryExecutionContext
    val resultConfiguration: ResultConfiguration? = builder.resultConfiguration
    val status: QueryExecutionStatus? = builder.status
    val workGroup: String? = builder.workGroup

    class Builder {
        var queryExecutionId: String? = null
        var query: String? = null
        var queryExecutionContext: QueryExecutionContext? = null
        var resultConfiguration: ResultConfiguration? = null
        var status: QueryExecutionStatus? = null
        var workGroup: String? = null

        fun build(): QueryExecution = QueryExecution(this)
    }
}
