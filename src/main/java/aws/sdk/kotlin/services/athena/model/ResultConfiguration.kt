/*
 * Holds where query results go. outputLocation stays null unless the Builder sets it.
 */
package aws.sdk.kotlin.services.athena.model

class ResultConfiguration private constructor(builder: Builder) {
    val outputLocation: String? = builder.outputLocation

    class Builder {
        var outputLocation: String? = null

        fun build(): ResultConfiguration = ResultConfiguration(this)
    }
}
