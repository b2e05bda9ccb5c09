/*
 * An immutable request naming the execution to stop. The id comes from the Builder and may be
 * null.
 */
package aws.sdk.kotlin.services.athena.model

class StopQueryExecutionRequest private constructor(builder: Builder) {
    val queryExecutionId: String? = builder.queryExecutionId

    class Builder {
        var queryExecutionId: String? = null

        fun build(): StopQueryExecutionRequest = StopQueryExecutionRequest(this)
    }
}
