/*
 * An empty reply to a stop request, constructed only through its Builder.
 */
package aws.sdk.kotlin.services.athena.model

class StopQueryExecutionResponse private constructor(builder: Builder) {
    class Builder {
        fun build(): StopQueryExecutionResponse = StopQueryExecutionResponse(this)
    }
}
