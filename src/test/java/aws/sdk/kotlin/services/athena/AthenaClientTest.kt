package aws.sdk.kotlin.services.athena

import aws.sdk.kotlin.services.athena.model.DeleteNamedQueryRequest
import aws.sdk.kotlin.services.athena.model.DeletePreparedStatementRequest
import aws.sdk.kotlin.services.athena.model.GetPreparedStatementRequest
import aws.sdk.kotlin.services.athena.model.GetQueryExecutionRequest
import aws.sdk.kotlin.services.athena.model.InvalidRequestException
import aws.sdk.kotlin.services.athena.model.QueryExecutionContext
import aws.sdk.kotlin.services.athena.model.QueryExecutionState
import aws.sdk.kotlin.services.athena.model.ResourceNotFoundException
import aws.sdk.kotlin.services.athena.model.ResultConfiguration
import aws.sdk.kotlin.services.athena.model.StartQueryExecutionRequest
import aws.sdk.kotlin.services.athena.model.StopQueryExecutionRequest
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import standin.startQueryServiceStandIn

/** The six jobs, through AthenaClient against the service stand-in. */
class AthenaClientTest {
    companion object {
        private val server = startQueryServiceStandIn(0, listOf("nq-1"))
        /**
         * The endpoint uses the port the server actually bound, read from server.address, so the
         * client reaches this server.
         */
        private val client = AthenaClient(AthenaClient.Config().apply { endpointUrl = "http://127.0.0.1:${server.address.port}" })

        @JvmStatic
        @AfterAll
        fun stop() = server.stop(0)
    }

    /**
     * runBlocking bridges the suspend client call into plain test code. A null group leaves
     * workGroup unset on the request.
     */
    private fun start(text: String, group: String? = null) = runBlocking {
        client.startQueryExecution(StartQueryExecutionRequest.Builder().apply {
            queryString = text
            workGroup = group
            queryExecutionContext = QueryExecutionContext.Builder().apply { database = "sales"; catalog = "cat" }.build()
            resultConfiguration = ResultConfiguration.Builder().apply { outputLocation = "s3://results/" }.build()
        }.build()).queryExecutionId
    }

    /**
     * The !! fails the test at once when no queryExecution comes back, instead of passing nulls
     * into the assertions.
     */
    private fun get(id: String?) = runBlocking {
        client.getQueryExecution(GetQueryExecutionRequest.Builder().apply { queryExecutionId = id }.build()).queryExecution!!
    }

    private fun statement(name: String) = GetPreparedStatementRequest.Builder().apply { statementName = name; workGroup = "wg" }.build()

    @Test
    fun `a started query reads back with its details`() {
        val id = start("SELECT 1", "wg")
        val execution = get(id)
        assertEquals(id, execution.queryExecutionId)
        assertEquals("SELECT 1", execution.query)
        assertEquals("sales", execution.queryExecutionContext?.database)
        assertEquals("cat", execution.queryExecutionContext?.catalog)
        assertEquals("s3://results/", execution.resultConfiguration?.outputLocation)
        assertEquals("wg", execution.workGroup)
        // Right after starting, the state read back is RUNNING. The stop test checks that stopping
        // moves it to CANCELLED.
        assertEquals(QueryExecutionState.RUNNING, execution.status?.state)
    }

    @Test
    fun `a stopped query is cancelled`() = runBlocking {
        val id = start("SELECT 2")
        client.stopQueryExecution(StopQueryExecutionRequest.Builder().apply { queryExecutionId = id }.build())
        assertEquals(QueryExecutionState.CANCELLED, get(id).status?.state)
    }

    @Test
    fun `a prepared statement is looked up`() = runBlocking {
        // The PREPARE text registers statement "lookup" in work group "wg". The lookup expects the
        // part after FROM as the stored statement.
        start("PREPARE lookup FROM SELECT * FROM t WHERE id = ?", "wg")
        val found = client.getPreparedStatement(statement("lookup")).preparedStatement!!
        assertEquals("lookup", found.statementName)
        assertEquals("SELECT * FROM t WHERE id = ?", found.queryStatement)
        assertEquals("wg", found.workGroupName)
    }

    @Test
    fun `a deleted prepared statement is gone`() = runBlocking {
        start("PREPARE gone FROM SELECT 3", "wg")
        client.deletePreparedStatement(DeletePreparedStatementRequest.Builder().apply { statementName = "gone"; workGroup = "wg" }.build())
        // Looking up the deleted name must throw ResourceNotFoundException, and its errorCode
        // shows that the error metadata was attached.
        val e = assertThrows(ResourceNotFoundException::class.java) { runBlocking { client.getPreparedStatement(statement("gone")) } }
        assertEquals("ResourceNotFoundException", e.errorCode)
    }

    @Test
    fun `a named query is deleted once`() = runBlocking<Unit> {
        val request = DeleteNamedQueryRequest.Builder().apply { namedQueryId = "nq-1" }.build()
        client.deleteNamedQuery(request)
        // Sending the same request again must fail with InvalidRequestException because nq-1 is
        // gone. runBlocking<Unit> keeps the test void, since this assertThrows would otherwise
        // make its result the return value.
        assertThrows(InvalidRequestException::class.java) { runBlocking { client.deleteNamedQuery(request) } }
    }
}
