/*
 * Maps a StopQueryExecution HTTP response to its result. Any non-success status goes to
 * throwStopQueryExecutionError, which returns Nothing, so it always throws. A success yields an
 * empty response without reading the body.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.StopQueryExecutionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class StopQueryExecutionOperationDeserializer : HttpDeserialize<StopQueryExecutionResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopQueryExecutionResponse {
        if (!response.status.isSuccess()) throwStopQueryExecutionError(context, response)

        // Nothing is taken from the body, so the response is built with no fields set.
        return StopQueryExecutionResponse.Builder().build()
    }
}
