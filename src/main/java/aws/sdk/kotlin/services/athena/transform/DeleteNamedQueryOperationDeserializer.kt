/*
 * Turns a DeleteNamedQuery HTTP reply into its empty response. A reply with a non-success status
 * goes to throwDeleteNamedQueryError, which never returns.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.DeleteNamedQueryResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class DeleteNamedQueryOperationDeserializer : HttpDeserialize<DeleteNamedQueryResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DeleteNamedQueryResponse {
        // throwDeleteNamedQueryError returns Nothing, so control reaches the return only for
        // success statuses.
        if (!response.status.isSuccess()) throwDeleteNamedQueryError(context, response)

        // The response has no fields, so the success body is not read.
        return DeleteNamedQueryResponse.Builder().build()
    }
}
