/*
 * The database and catalog a query runs against. deserializeQueryExecutionContextDocument reads
 * it, and serializeQueryExecutionContextDocument writes it out, omitting null values.
 */
package aws.sdk.kotlin.services.athena.model

class QueryExecutionContext private constructor(builder: Builder) {
    val database: String? = builder.database
    val catalog: String? = builder.catalog

    class Builder {
        var database: String? = null
        var catalog: String? = null

        fun build(): QueryExecutionContext = QueryExecutionContext(this)
    }
}
