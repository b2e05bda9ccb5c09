/*
 * Builds the HTTP request for a get-prepared-statement call: a POST to "/" whose JSON body holds
 * the request's StatementName and WorkGroup. serialize sets the method and path, takes the body
 * from serializeGetPreparedStatementOperationBody, and then sets the JSON 1.1 content type.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.GetPreparedStatementRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal class GetPreparedStatementOperationSerializer : HttpSerialize<GetPreparedStatementRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetPreparedStatementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
            builder.method = HttpMethod.POST
            builder.url {
                path = "/"
            }

            builder.body = ByteArrayContent(serializeGetPreparedStatementOperationBody(context, input))

        // The body here is always a ByteArrayContent, not HttpBody.Empty. So the header is added
        // unless an earlier step already set Content-Type, which setMissing leaves untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
        }
}
internal fun serializeGetPreparedStatementOperationBody(context: ExecutionContext, input: GetPreparedStatementRequest): ByteArray {
        val serializer = JsonSerializer()
        val STATEMENTNAME_DESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatementName"))
        val WORKGROUP_DESC = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkGroup"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(STATEMENTNAME_DESC)
            field(WORKGROUP_DESC)
        }

        serializer.serializeStruct(OBJ_DESCRIPTOR) {
            // Null properties are left out entirely rather than written as JSON null. For example,
            // with only statementName = "s1" set, the body is {"StatementName":"s1"}.
            input.statementName?.let { field(STATEMENTNAME_DESC, it) }
            input.workGroup?.let { field(WORKGROUP_DESC, it) }
        }
        return serializer.toByteArray()
    }
