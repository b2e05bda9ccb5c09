// Runs the six jobs through AthenaClient against a running service (or its stand-in).
// Usage: AthenaExampleKt <endpoint url> <named query id>
package example

import aws.sdk.kotlin.services.athena.AthenaClient
import aws.sdk.kotlin.services.athena.model.DeleteNamedQueryRequest
import aws.sdk.kotlin.services.athena.model.DeletePreparedStatementRequest
import aws.sdk.kotlin.services.athena.model.GetPreparedStatementRequest
import aws.sdk.kotlin.services.athena.model.GetQueryExecutionRequest
import aws.sdk.kotlin.services.athena.model.ResourceNotFoundException
import aws.sdk.kotlin.services.athena.model.StartQueryExecutionRequest
import aws.sdk.kotlin.services.athena.model.StopQueryExecutionRequest
import kotlinx.coroutines.runBlocking

/**
 * Each client call suspends, so runBlocking holds the main thread until every step finishes in
 * order. Its block ends with println, so main returns Unit. Any exception other than the one
 * caught below ends the run.
 */
fun main(args: Array<String>) = runBlocking {
    // args[0] is the endpoint URL, and a missing argument throws before any request is sent. The
    // client reads the URL once, when it is built.
    val client = AthenaClient(AthenaClient.Config().apply { endpointUrl = args[0] })
    // Looks up a query's current state. The safe calls give null when the response carries no
    // execution or no status.
    suspend fun stateOf(id: String?) = client.getQueryExecution(GetQueryExecutionRequest.Builder().apply { queryExecutionId = id }.build())
        .queryExecution?.status?.state

    // queryExecutionId is nullable. If the reply has none, stateOf and the stop request below are
    // sent without an id.
    val queryId = client.startQueryExecution(StartQueryExecutionRequest.Builder().apply { queryString = "SELECT * FROM orders" }.build()).queryExecutionId
    println("started query $queryId: ${stateOf(queryId)}")
    client.stopQueryExecution(StopQueryExecutionRequest.Builder().apply { queryExecutionId = queryId }.build())
    // Reads the state a second time so it can be compared with the state printed before the stop.
    println("after stop: ${stateOf(queryId)}")

    val prepareId = client.startQueryExecution(
        StartQueryExecutionRequest.Builder().apply { queryString = "PREPARE recent_orders FROM SELECT * FROM orders WHERE day = ?" }.build(),
    ).queryExecutionId
    println("PREPARE query $prepareId: ${stateOf(prepareId)}")
    // Kept in a variable because the same lookup is repeated after the delete.
    val statementRequest = GetPreparedStatementRequest.Builder().apply { statementName = "recent_orders"; workGroup = "primary" }.build()
    val statement = client.getPreparedStatement(statementRequest).preparedStatement
    println("prepared statement ${statement?.statementName} in ${statement?.workGroupName}: ${statement?.queryStatement}")
    client.deletePreparedStatement(DeletePreparedStatementRequest.Builder().apply { statementName = "recent_orders"; workGroup = "primary" }.build())
    // The second lookup is expected to fail. Only ResourceNotFoundException is caught, and if the
    // lookup succeeds nothing is printed.
    try {
        client.getPreparedStatement(statementRequest)
    } catch (e: ResourceNotFoundException) {
        println("after delete: ${e::class.simpleName}: ${e.message}")
    }

    // args[1] is the named query id and is not checked before the call.
    client.deleteNamedQuery(DeleteNamedQueryRequest.Builder().apply { namedQueryId = args[1] }.build())
    println("deleted named query ${args[1]}")
}
