/*
 * An immutable lookup key made of statement name and work group, copied from the Builder. Unset
 * fields remain null.
 */
package aws.sdk.kotlin.services.athena.model

class GetPreparedStatementRequest private constructor(builder: Builder) {
    val statementName: String? = builder.statementName
    val workGroup: String? = builder.workGroup

    class Builder {
        var statementName: String? = null
        var workGroup: String? = null

        fun build(): GetPreparedStatementRequest = GetPreparedStatementRequest(this)
    }
}
