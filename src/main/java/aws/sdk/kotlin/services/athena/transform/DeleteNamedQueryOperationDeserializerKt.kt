/*
 * Converts a failed DeleteNamedQuery reply into an exception and throws it. The whole body is read
 * once. The parsed error code selects InternalServerException, InvalidRequestException or a plain
 * AthenaException carrying the server's message, and metadata from the reply is attached before
 * the throw.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Sole purpose is to wrap errors with the [AthenaException] hierarchy
 */
internal suspend fun throwDeleteNamedQueryError(context: ExecutionContext, call: HttpResponse): Nothing {
    val payload = call.body.readAll()
    val response = call.withPayload(payload)
    val errorDetails = try {
        // A body that cannot be parsed as an error still ends in an AthenaException. The parse
        // failure becomes its cause, and the attached metadata carries no error details.
        RestJsonErrorDeserializer.deserialize(call.headers, payload)
    } catch (ex: Exception) {
        throw AthenaException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, response, null)
        }
    }
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, response)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, response)
        else -> AthenaException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
