/*
 * Builds the ResourceNotFoundException for an error response whose code names it. The headers and
 * the whole body go to RestJsonErrorDeserializer, and only the message read there reaches the
 * exception.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.athena.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ResourceNotFoundExceptionDeserializer : HttpDeserialize<ResourceNotFoundException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ResourceNotFoundException {
        // The error body's message becomes the exception's message.
        val errorDetails = RestJsonErrorDeserializer.deserialize(response.headers, response.body.readAll())
        // The error code, request id and response are left unset here. The caller attaches them
        // with setAseErrorMetadata, as throwStartQueryExecutionError does.
        return ResourceNotFoundException(errorDetails.message)
    }
}
