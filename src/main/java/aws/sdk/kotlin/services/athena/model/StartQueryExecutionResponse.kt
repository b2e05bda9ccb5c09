/*
 * Carries the id of the started execution, which callers pass to later lookups and stop requests.
 * It is null if unset.
 */
package aws.sdk.kotlin.services.athena.model

class StartQueryExecutionResponse private constructor(builder: Builder) {
    val queryExecutionId: String? = builder.queryExecutionId

    class Builder {
        var queryExecutionId: String? = null

        fun build(): StartQueryExecutionResponse = StartQueryExecutionResponse(this)
    }
}
