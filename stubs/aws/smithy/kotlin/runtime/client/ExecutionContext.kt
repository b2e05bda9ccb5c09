// Stand-in for the client runtime that this library imports; written from its callers here.
package aws.smithy.kotlin.runtime.client

import java.util.UUID

/** Makes the tokens that idempotent operations send when the caller gives none. */
fun interface IdempotencyTokenProvider {
    fun generateToken(): String
}

/** What one call of an operation carries beside its input. */
class ExecutionContext(val operationName: String = "") {
    internal var tokenProvider = IdempotencyTokenProvider { UUID.randomUUID().toString() }
}

var ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = tokenProvider
    set(value) {
        tokenProvider = value
    }
