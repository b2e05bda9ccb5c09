// Stand-in for the HTTP runtime that this library imports; written from its callers here.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/** A step installed on an operation that changes each request after it is serialized. */
fun interface RequestModifier {
    fun modify(context: ExecutionContext, request: HttpRequestBuilder)
}

/** One operation: serialize the input, apply the installed steps, send, deserialize the response. */
class SdkHttpOperation<I, O>(
    private val operationName: String,
    private val serializer: HttpSerialize<I>,
    private val deserializer: HttpDeserialize<O>,
    private val modifiers: List<RequestModifier>,
) {
    suspend fun roundTrip(client: SdkHttpClient, input: I): O {
        val context = ExecutionContext(operationName)
        val request = serializer.serialize(context, input)
        modifiers.forEach { it.modify(context, request) }
        return deserializer.deserialize(context, client.call(request))
    }
}
