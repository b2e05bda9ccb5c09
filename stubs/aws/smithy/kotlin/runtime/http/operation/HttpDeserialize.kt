// Stand-in for the HTTP runtime that this library imports; written from its callers here.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** Turns a response into an operation's output, or throws the error it carries. */
interface HttpDeserialize<out O> {
    suspend fun deserialize(context: ExecutionContext, response: HttpResponse): O
}
