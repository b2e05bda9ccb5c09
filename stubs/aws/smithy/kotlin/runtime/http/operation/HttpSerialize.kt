// Stand-in for the HTTP runtime that this library imports; written from its callers here.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/** Turns an operation's input into the request that carries it. */
interface HttpSerialize<in I> {
    suspend fun serialize(context: ExecutionContext, input: I): HttpRequestBuilder
}
