/*
 * An immutable request naming the query execution to look up. The id is copied from the Builder
 * when build() runs.
 */
package aws.sdk.kotlin.services.athena.model

class GetQueryExecutionRequest private constructor(builder: Builder) {
    val queryExecutionId: String? = builder.queryExecutionId

    class Builder {
        var queryExecutionId: String? = null

        fun build(): GetQueryExecutionRequest = GetQueryExecutionRequest(this)
    }
}
