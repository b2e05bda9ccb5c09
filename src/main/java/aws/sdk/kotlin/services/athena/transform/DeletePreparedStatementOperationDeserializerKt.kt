/*
 * Reads a failed DeletePreparedStatement response body, parses its error code and message, and
 * throws the matching AthenaException subtype with error metadata attached.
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
internal suspend fun throwDeletePreparedStatementError(context: ExecutionContext, call: HttpResponse): Nothing {
    // The body is read once and reattached through withPayload, so the error parser and the
    // per-type deserializers can all consume the same bytes.
    val payload = call.body.readAll()
    val response = call.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.headers, payload)
    } catch (ex: Exception) {
        // If the body cannot be parsed, a generic AthenaException wraps the cause, and its
        // metadata gets null error details.
        throw AthenaException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, response, null)
        }
    }
    // Unrecognized codes, including a null one, fall back to a plain AthenaException carrying the
    // parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, response)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, response)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, response)
        else -> AthenaException(errorDetails.message)
    }
    // The function never returns normally. Its Nothing return type lets the caller treat it as a
    // terminating branch.
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}
