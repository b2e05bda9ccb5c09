/*
 * Builds the HTTP request for deleting a named query. It is a POST to the root path, and its JSON
 * body comes from serializeDeleteNamedQueryOperationBody.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.DeleteNamedQueryRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class DeleteNamedQueryOperationSerializer : HttpSerialize<DeleteNamedQueryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteNamedQueryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // ByteArrayContent wraps the serialized JSON bytes, so the body is not HttpBody.Empty and
        // the header check below passes.
        builder.body = ByteArrayContent(serializeDeleteNamedQueryOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder alone and adds the JSON 1.1
        // type only when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
