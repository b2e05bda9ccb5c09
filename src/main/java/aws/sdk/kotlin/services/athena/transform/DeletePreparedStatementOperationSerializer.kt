/*
 * Builds the HTTP request for deleting a prepared statement. It is a POST to "/" whose body is the
 * JSON from serializeDeletePreparedStatementOperationBody, tagged with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.DeletePreparedStatementRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class DeletePreparedStatementOperationSerializer : HttpSerialize<DeletePreparedStatementRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeletePreparedStatementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The method and path are fixed, so nothing from the input goes into the URL; all of it
        // goes into the body.
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        builder.body = ByteArrayContent(serializeDeletePreparedStatementOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // A Content-Type that was already set on the builder is left untouched.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
