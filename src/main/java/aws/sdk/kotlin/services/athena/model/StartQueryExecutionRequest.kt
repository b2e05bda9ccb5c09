/*
 * An immutable request to start a query, holding the SQL text plus an optional token, context,
 * result settings and work group. Each value is copied from the Builder when build() runs, so
 * later assignments on the Builder do not change a request that is already built.
 */
package aws.sdk.kotlin.services.athena.model

class StartQueryExecutionRequest private constructor(builder: Builder) {
    val clientRequestToken: String? = builder.clientRequestToken
    val queryExecutionContext: QueryExecutionContext? = builder.queryExecutionContext
    val queryString: String? = builder.queryString
    val resultConfiguration: ResultConfiguration? = builder.resultConfiguration
    val workGroup: String? = builder.workGroup

    class Builder {
        var clientRequestToken: String? = null
        var queryExecutionContext: QueryExecutionContext? = null
        var queryString: String? = null
        var resultConfiguration: ResultConfiguration? = null
        var workGroup: String? = null

        fun build(): StartQueryExecutionRequest = StartQueryExecutionRequest(this)
    }
}
