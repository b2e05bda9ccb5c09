/*
 * The current state and the reason text for the last change, both copied from the Builder and null
 * when not supplied.
 */
package aws.sdk.kotlin.services.athena.model

class QueryExecutionStatus private constructor(builder: Builder) {
    val state: QueryExecutionState? = builder.state
    val stateChangeReason: String? = builder.stateChangeReason

    class Builder {
        var state: QueryExecutionState? = null
        var stateChangeReason: String? = null

        fun build(): QueryExecutionStatus = QueryExecutionStatus(this)
    }
}
