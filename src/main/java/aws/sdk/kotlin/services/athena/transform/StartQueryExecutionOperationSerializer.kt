/*
 * Builds the StartQueryExecution HTTP request: a POST to the root path whose body is the JSON from
 * serializeStartQueryExecutionOperationBody, marked with the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.StartQueryExecutionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class StartQueryExecutionOperationSerializer : HttpSerialize<StartQueryExecutionRequest> {
    override suspend fun serialize(context: ExecutionContext, input: StartQueryExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        // The context is passed on so the body serializer can reach the idempotency token provider
        // and fill a missing ClientRequestToken.
        builder.body = ByteArrayContent(serializeStartQueryExecutionOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder instead of overwriting it.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
