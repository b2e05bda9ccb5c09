/*
 * Turns the HTTP response of a DeletePreparedStatement call into its result. Non-success statuses
 * go to throwDeletePreparedStatementError, and successes yield an empty response object.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.DeletePreparedStatementResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeletePreparedStatementOperationDeserializer : HttpDeserialize<DeletePreparedStatementResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeletePreparedStatementResponse {
        if (!response.status.isSuccess()) throwDeletePreparedStatementError(context, response)

        // The body of a successful reply is never read, and the response is built with no fields
        // set.
        return DeletePreparedStatementResponse.Builder().build()
    }
}
