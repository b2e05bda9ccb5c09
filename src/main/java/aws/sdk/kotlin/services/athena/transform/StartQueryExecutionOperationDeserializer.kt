/*
 * Turns a StartQueryExecution HTTP response into its output. A non-success status goes to
 * throwStartQueryExecutionError; otherwise the whole body is parsed into a fresh response builder.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.StartQueryExecutionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StartQueryExecutionOperationDeserializer : HttpDeserialize<StartQueryExecutionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartQueryExecutionResponse {
        // throwStartQueryExecutionError returns Nothing, so the lines below run only for success
        // statuses.
        if (!response.status.isSuccess()) throwStartQueryExecutionError(context, response)

        val builder = StartQueryExecutionResponse.Builder()
        val payload = response.body.readAll()
        // Where readAll gives null, the body is not parsed and queryExecutionId stays null.
        if (payload != null) {
            deserializeStartQueryExecutionOperationBody(builder, payload)
        }
        return builder.build()
    }
}
