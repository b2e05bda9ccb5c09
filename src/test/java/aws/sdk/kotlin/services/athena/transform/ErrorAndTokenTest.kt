/*
 * Calls each operation's response deserializer directly with a made-up 400 response, and calls the
 * three body serializers that take an idempotency token, all with no server. mappedCodes pairs
 * each of the six deserializers with the typed exceptions its error path knows. failWith returns
 * the AthenaException that a deserializer throws. The tests cover known and unknown error codes, a
 * body that is not JSON, and token filling for null fields.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.DeleteNamedQueryRequest
import aws.sdk.kotlin.services.athena.model.InternalServerException
import aws.sdk.kotlin.services.athena.model.InvalidRequestException
import aws.sdk.kotlin.services.athena.model.ResourceNotFoundException
import aws.sdk.kotlin.services.athena.model.StartQueryExecutionRequest
import aws.sdk.kotlin.services.athena.model.StopQueryExecutionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.IdempotencyTokenProvider
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

/** The error paths of all six operations, and the fields filled from the idempotency token provider. */
class ErrorAndTokenTest {
    /**
     * Every operation maps these two codes. withNotFound adds ResourceNotFoundException for the
     * two prepared-statement operations.
     */
    private val common = listOf(InternalServerException::class, InvalidRequestException::class)
    private val withNotFound = common + ResourceNotFoundException::class
    private val mappedCodes: Map<HttpDeserialize<*>, List<kotlin.reflect.KClass<out AthenaException>>> = mapOf(
        StartQueryExecutionOperationDeserializer() to common,
        GetQueryExecutionOperationDeserializer() to common,
        StopQueryExecutionOperationDeserializer() to common,
        GetPreparedStatementOperationDeserializer() to withNotFound,
        DeletePreparedStatementOperationDeserializer() to withNotFound,
        DeleteNamedQueryOperationDeserializer() to common,
    )

    private fun failWith(deserializer: HttpDeserialize<*>, body: String): AthenaException {
        val headers = Headers().apply { this["X-Amzn-RequestId"] = "req-1" }
        // Status 400 sends each deserializer down its error path. The X-Amzn-RequestId header is
        // expected to come back as requestId.
        val response = HttpResponse(HttpStatusCode(400), headers, ByteArrayContent(body.toByteArray()))
        // assertThrows<AthenaException> also accepts subclasses, so callers check the exact class
        // themselves.
        return assertThrows<AthenaException> { runBlocking { deserializer.deserialize(ExecutionContext(), response) } }
    }

    @Test
    fun `a service error code becomes its typed exception, any other a plain one, with metadata`() {
        for ((deserializer, mapped) in mappedCodes) {
            // Codes are class simple names such as "InvalidRequestException".
            // "ThrottlingException" is mapped by no operation and must give a plain
            // AthenaException.
            for (code in withNotFound.map { it.simpleName!! } + "ThrottlingException") {
                // The code goes out with an "ns#" prefix but is expected back bare in errorCode.
                // The message uses the capitalized "Message" key.
                val e = failWith(deserializer, """{"__type": "ns#$code", "Message": "went wrong"}""")
                // For example, ResourceNotFoundException sent to
                // StartQueryExecutionOperationDeserializer must give a plain AthenaException,
                // because only withNotFound lists it.
                assertEquals(mapped.find { it.simpleName == code } ?: AthenaException::class, e::class, "$deserializer $code")
                assertEquals("went wrong", e.message)
                assertEquals(code, e.errorCode)
                assertEquals("went wrong", e.errorMessage)
                assertEquals("req-1", e.requestId)
                assertNotNull(e.httpResponse)
            }
        }
    }

    @Test
    fun `an error body that is not JSON becomes a parse failure`() {
        for (deserializer in mappedCodes.keys) {
            val e = failWith(deserializer, "<html>Bad Gateway</html>")
            // assertSame on javaClass demands exactly AthenaException, because parsing fails
            // before any code is known.
            assertSame(AthenaException::class.java, e.javaClass)
            assertEquals("Failed to parse response as 'awsJson1_1' error", e.message)
            // The parser's exception is kept as the cause, and the request id is attached even
            // though no code was read.
            assertNotNull(e.cause)
            assertEquals("req-1", e.requestId)
        }
    }

    @Test
    fun `missing ids and tokens come from the idempotency token provider, given ones are sent unchanged`() {
        // A provider that always returns "token-1" makes generated values recognizable in the
        // bodies.
        val context = ExecutionContext().apply { idempotencyTokenProvider = IdempotencyTokenProvider { "token-1" } }
        fun read(body: ByteArray, field: String) = ObjectMapper().readTree(body)[field].asText()
        val cases = listOf<Pair<String, (String?) -> ByteArray>>(
            "NamedQueryId" to { id -> serializeDeleteNamedQueryOperationBody(context, DeleteNamedQueryRequest.Builder().apply { namedQueryId = id }.build()) },
            "QueryExecutionId" to { id -> serializeStopQueryExecutionOperationBody(context, StopQueryExecutionRequest.Builder().apply { queryExecutionId = id }.build()) },
            "ClientRequestToken" to { token ->
                serializeStartQueryExecutionOperationBody(context, StartQueryExecutionRequest.Builder().apply { clientRequestToken = token }.build())
            },
        )
        for ((field, serialize) in cases) {
            // A null field must be filled with "token-1", and "given" must come out unchanged. The
            // field name labels any failure.
            assertEquals("token-1", read(serialize(null), field), field)
            assertEquals("given", read(serialize("given"), field), field)
        }
    }
}
