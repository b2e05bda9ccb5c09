/*
 * Holds the PreparedStatement that was found, copied from the Builder. It is null whenever the
 * Builder's field was left unset.
 */
package aws.sdk.kotlin.services.athena.model

class GetPreparedStatementResponse private constructor(builder: Builder) {
    val preparedStatement: PreparedStatement? = builder.preparedStatement

    class Builder {
        var preparedStatement: PreparedStatement? = null

        fun build(): GetPreparedStatementResponse = GetPreparedStatementResponse(this)
    }
}
