// Stand-in for the query service that the library talks to. It runs no SQL: it keeps queries,
// prepared statements and named queries in memory and answers six operations over the JSON 1.1
// protocol on 127.0.0.1, so that the client can be run and tested here.
// Usage: QueryServiceStandInKt <port, 0 for any> [named query id ...]
package standin

import com.fasterxml.jackson.databind.ObjectMapper
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID

private class ServiceError(val code: String, message: String) : Exception(message)

private class Query(val body: Map<String, Any?>, val workGroup: String, var state: String)

private class QueryService(namedQueryIds: Collection<String>) {
    private val queries = mutableMapOf<String, Query>()
    private val idsByToken = mutableMapOf<String, String>()
    private val preparedStatements = mutableMapOf<Pair<String, String>, String>()
    private val namedQueries = namedQueryIds.toMutableSet()

    fun handle(operation: String?, input: Map<String, Any?>): Map<String, Any?> = when (operation) {
        "StartQueryExecution" -> startQueryExecution(input)
        "GetQueryExecution" -> mapOf("QueryExecution" to queryExecution(input))
        "StopQueryExecution" -> {
            val query = query(input)
            if (query.state == "QUEUED" || query.state == "RUNNING") query.state = "CANCELLED"
            emptyMap()
        }
        "GetPreparedStatement" -> {
            val (workGroup, name) = statementKey(input)
            mapOf("PreparedStatement" to mapOf("StatementName" to name, "QueryStatement" to preparedStatements[workGroup to name], "WorkGroupName" to workGroup))
        }
        "DeletePreparedStatement" -> {
            preparedStatements.remove(statementKey(input))
            emptyMap()
        }
        "DeleteNamedQuery" -> {
            val id = input["NamedQueryId"]
            if (!namedQueries.remove(id)) throw ServiceError("InvalidRequestException", "NamedQuery $id was not found")
            emptyMap()
        }
        else -> throw ServiceError("UnknownOperationException", "Unknown operation $operation")
    }

    private fun startQueryExecution(input: Map<String, Any?>): Map<String, Any?> {
        val text = (input["QueryString"] as String?)?.takeIf { it.isNotBlank() }
            ?: throw ServiceError("InvalidRequestException", "QueryString must not be blank")
        val token = input["ClientRequestToken"] as String?
        token?.let { idsByToken[it] }?.let { return mapOf("QueryExecutionId" to it) }
        val id = UUID.randomUUID().toString()
        val workGroup = input["WorkGroup"] as String? ?: "primary"
        val prepare = Regex("""\s*PREPARE\s+(\S+)\s+FROM\s+(.+?)\s*""", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL)).matchEntire(text)
        if (prepare != null) preparedStatements[workGroup to prepare.groupValues[1]] = prepare.groupValues[2]
        // Queries that are not PREPARE stay RUNNING until stopped, because nothing runs them; the
        // service itself moves them on to SUCCEEDED, FAILED or CANCELLED.
        queries[id] = Query(input, workGroup, if (prepare != null) "SUCCEEDED" else "RUNNING")
        token?.let { idsByToken[it] = id }
        return mapOf("QueryExecutionId" to id)
    }

    private fun query(input: Map<String, Any?>): Query =
        queries[input["QueryExecutionId"]] ?: throw ServiceError("InvalidRequestException", "QueryExecution ${input["QueryExecutionId"]} was not found")

    private fun queryExecution(input: Map<String, Any?>): Map<String, Any?> {
        val query = query(input)
        return mapOf(
            "QueryExecutionId" to input["QueryExecutionId"],
            "Query" to query.body["QueryString"],
            "QueryExecutionContext" to query.body["QueryExecutionContext"],
            "ResultConfiguration" to query.body["ResultConfiguration"],
            "WorkGroup" to query.workGroup,
            "Status" to mapOf("State" to query.state),
        ).filterValues { it != null }
    }

    private fun statementKey(input: Map<String, Any?>): Pair<String, String> {
        val key = (input["WorkGroup"] as String? ?: "primary") to input["StatementName"] as String
        if (key !in preparedStatements) throw ServiceError("ResourceNotFoundException", "PreparedStatement ${key.second} was not found in ${key.first}")
        return key
    }
}

/** Starts the stand-in on 127.0.0.1:[port] (0 for any free port), knowing [namedQueryIds]. */
fun startQueryServiceStandIn(port: Int, namedQueryIds: Collection<String>): HttpServer {
    val service = QueryService(namedQueryIds)
    val mapper = ObjectMapper()
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    // Requests are answered without any check of a signature or credentials, which the service
    // itself requires on every call.
    server.createContext("/") { exchange: HttpExchange ->
        val (status, output) = try {
            @Suppress("UNCHECKED_CAST")
            val input = mapper.readValue(exchange.requestBody, Map::class.java) as Map<String, Any?>
            200 to service.handle(exchange.requestHeaders.getFirst("X-Amz-Target")?.substringAfter('.'), input)
        } catch (e: ServiceError) {
            400 to mapOf("__type" to e.code, "Message" to e.message)
        } catch (e: Exception) {
            400 to mapOf("__type" to "SerializationException", "Message" to e.message)
        }
        val bytes = mapper.writeValueAsBytes(output)
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.responseHeaders.add("X-Amzn-RequestId", UUID.randomUUID().toString())
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
    return server
}

fun main(args: Array<String>) {
    val server = startQueryServiceStandIn(args.firstOrNull()?.toInt() ?: 0, args.drop(1))
    println("Query service stand-in listening on http://127.0.0.1:${server.address.port}")
}
