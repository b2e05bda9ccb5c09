/*
 * Turns a get-query-execution HTTP response into a GetQueryExecutionResponse, or throws through
 * throwGetQueryExecutionError when the status is not a success.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.GetQueryExecutionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class GetQueryExecutionOperationDeserializer : HttpDeserialize<GetQueryExecutionResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetQueryExecutionResponse {
        if (!response.status.isSuccess()) {
            throwGetQueryExecutionError(context, response)
        }

        val builder = GetQueryExecutionResponse.Builder()
            val payload = response.body.readAll()
            // The body helper runs only when readAll returns bytes. Otherwise the response is
            // built from an empty builder.
            if (payload != null) {
                deserializeGetQueryExecutionOperationBody(builder, payload)
            }

        return builder.build()
        }
}
