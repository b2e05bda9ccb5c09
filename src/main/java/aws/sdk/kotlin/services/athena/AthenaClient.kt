/*
 * Turns each of six typed requests into one HTTP round trip against the configured endpoint. Every
 * public operation passes its name, a new serializer and deserializer, and two configuration
 * functions named for that operation to run. run wraps them in an SdkHttpOperation with a
 * JSON-protocol modifier and a user-agent modifier, then sends it through the client's single
 * SdkHttpClient. The endpoint is read once at construction, so changing config.endpointUrl
 * afterwards does not redirect requests. Exceptions from serializing, sending or deserializing are
 * not caught here and reach the caller of the operation.
 */
package aws.sdk.kotlin.services.athena

import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.athena.model.DeleteNamedQueryRequest
import aws.sdk.kotlin.services.athena.model.DeleteNamedQueryResponse
import aws.sdk.kotlin.services.athena.model.DeletePreparedStatementRequest
import aws.sdk.kotlin.services.athena.model.DeletePreparedStatementResponse
import aws.sdk.kotlin.services.athena.model.GetPreparedStatementRequest
import aws.sdk.kotlin.services.athena.model.GetPreparedStatementResponse
import aws.sdk.kotlin.services.athena.model.GetQueryExecutionRequest
import aws.sdk.kotlin.services.athena.model.GetQueryExecutionResponse
import aws.sdk.kotlin.services.athena.model.StartQueryExecutionRequest
import aws.sdk.kotlin.services.athena.model.StartQueryExecutionResponse
import aws.sdk.kotlin.services.athena.model.StopQueryExecutionRequest
import aws.sdk.kotlin.services.athena.model.StopQueryExecutionResponse
import aws.sdk.kotlin.services.athena.transform.DeleteNamedQueryOperationDeserializer
import aws.sdk.kotlin.services.athena.transform.DeleteNamedQueryOperationSerializer
import aws.sdk.kotlin.services.athena.transform.DeletePreparedStatementOperationDeserializer
import aws.sdk.kotlin.services.athena.transform.DeletePreparedStatementOperationSerializer
import aws.sdk.kotlin.services.athena.transform.GetPreparedStatementOperationDeserializer
import aws.sdk.kotlin.services.athena.transform.GetPreparedStatementOperationSerializer
import aws.sdk.kotlin.services.athena.transform.GetQueryExecutionOperationDeserializer
import aws.sdk.kotlin.services.athena.transform.GetQueryExecutionOperationSerializer
import aws.sdk.kotlin.services.athena.transform.StartQueryExecutionOperationDeserializer
import aws.sdk.kotlin.services.athena.transform.StartQueryExecutionOperationSerializer
import aws.sdk.kotlin.services.athena.transform.StopQueryExecutionOperationDeserializer
import aws.sdk.kotlin.services.athena.transform.StopQueryExecutionOperationSerializer
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation

/**
 * The library's start: runs each operation against the endpoint that [config] names.
 */
class AthenaClient(val config: Config) {
    /**
     * Mutable settings that the client reads only in its constructor. Set endpointUrl before
     * handing the Config over, as in Config().apply { endpointUrl = url }.
     */
    class Config {
        /** Where requests go, such as `http://127.0.0.1:8080`. */
        var endpointUrl: String = ""
    }

    /**
     * Created from config.endpointUrl when the client is built and shared by every operation this
     * client runs.
     */
    private val httpClient = SdkHttpClient(config.endpointUrl)

    /**
     * Serializer and deserializer instances are created on each call, so no operation shares them
     * between calls. The reply's queryExecutionId is nullable and is what the lookup and stop
     * calls take.
     */
    suspend fun startQueryExecution(input: StartQueryExecutionRequest): StartQueryExecutionResponse = run(
        "StartQueryExecution", StartQueryExecutionOperationSerializer(), StartQueryExecutionOperationDeserializer(),
        StartQueryExecutionProtocolConfig, StartQueryExecutionUserAgentConfig, input,
    )

    /**
     * The request body is a JSON object with at most the key QueryExecutionId, written by
     * serializeGetQueryExecutionOperationBody.
     */
    suspend fun getQueryExecution(input: GetQueryExecutionRequest): GetQueryExecutionResponse = run(
        "GetQueryExecution", GetQueryExecutionOperationSerializer(), GetQueryExecutionOperationDeserializer(),
        GetQueryExecutionProtocolInstall, GetQueryExecutionUserAgentInstall, input,
    )

    suspend fun stopQueryExecution(input: StopQueryExecutionRequest): StopQueryExecutionResponse = run(
        "StopQueryExecution", StopQueryExecutionOperationSerializer(), StopQueryExecutionOperationDeserializer(),
        StopQueryExecutionProtocolConfig, StopQueryExecutionUserAgentConfig, input,
    )

    suspend fun getPreparedStatement(input: GetPreparedStatementRequest): GetPreparedStatementResponse = run(
        "GetPreparedStatement", GetPreparedStatementOperationSerializer(), GetPreparedStatementOperationDeserializer(),
        GetPreparedStatementProtocolInstall, GetPreparedStatementUserAgentInstall, input,
    )

    suspend fun deletePreparedStatement(input: DeletePreparedStatementRequest): DeletePreparedStatementResponse = run(
        "DeletePreparedStatement", DeletePreparedStatementOperationSerializer(), DeletePreparedStatementOperationDeserializer(),
        DeletePreparedStatementProtocolConfig, DeletePreparedStatementUserAgentConfig, input,
    )

    suspend fun deleteNamedQuery(input: DeleteNamedQueryRequest): DeleteNamedQueryResponse = run(
        "DeleteNamedQuery", DeleteNamedQueryOperationSerializer(), DeleteNamedQueryOperationDeserializer(),
        DeleteNamedQueryProtocolConfig, DeleteNamedQueryUserAgentConfig, input,
    )

    /**
     * The path every operation shares: it builds the modifier list, performs one round trip on
     * httpClient and returns whatever the deserializer produced. The type parameters tie the
     * serializer to the type of input and the deserializer to the return type, so a mismatched
     * pair does not compile.
     */
    private suspend fun <I, O> run(
        operationName: String,
        serializer: HttpSerialize<I>,
        deserializer: HttpDeserialize<O>,
        protocolConfig: (AwsJsonProtocol.Config) -> Unit,
        userAgentConfig: (UserAgent.Config) -> Unit,
        input: I,
    ): O {
        // New modifier instances, each configured by the function passed in, are made on every
        // call rather than shared across operations.
        val modifiers = listOf(AwsJsonProtocol(protocolConfig), UserAgent(userAgentConfig))
        return SdkHttpOperation(operationName, serializer, deserializer, modifiers).roundTrip(httpClient, input)
    }
}
