/*
 * Turns a failed StopQueryExecution HTTP response into a thrown exception. The body is read once
 * and the response is rewrapped with that payload, so the error parser and the specific exception
 * deserializer see the same bytes. The parsed error code then picks the exception type. Every
 * branch throws, matching the Nothing return type. Each exception gets error metadata from the
 * wrapped response.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwStopQueryExecutionError(context: ExecutionContext, response: HttpResponse): Nothing {
    // Buffer the whole body so it can be handed to more than one reader below.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // When parsing fails there is no code or message, so the metadata is set with null error
        // details.
        throw AthenaException("Failed to parse response as 'awsJson1_1' error", ex).also {
            it.setAseErrorMetadata(wrappedResponse, null)
        }
    }

    when (errorDetails.code) {
        "InternalServerException" -> {
            val ex = InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }

        "InvalidRequestException" -> {
            val ex = InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
            ex.setAseErrorMetadata(wrappedResponse, errorDetails)
            throw ex
        }

        else -> {
            // Any code not matched above falls back to a generic AthenaException that carries the
            // parsed message.
            throw AthenaException(errorDetails.message).also {
                it.setAseErrorMetadata(wrappedResponse, errorDetails)
            }
        }
    }
}
