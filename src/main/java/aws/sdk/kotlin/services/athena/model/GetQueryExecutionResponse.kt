/*
 * Holds the QueryExecution read from the reply. deserializeGetQueryExecutionOperationBody fills
 * the Builder, so the value is null when the body lacks that key.
 */
package aws.sdk.kotlin.services.athena.model

class GetQueryExecutionResponse private constructor(builder: Builder) {
    val queryExecution: QueryExecution? = builder.queryExecution

    class Builder {
        var queryExecution: QueryExecution? = null

        fun build(): GetQueryExecutionResponse = GetQueryExecutionResponse(this)
    }
}
