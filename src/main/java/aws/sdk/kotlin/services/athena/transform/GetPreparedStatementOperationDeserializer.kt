/*
 * Turns the HTTP response of a get-prepared-statement call into a GetPreparedStatementResponse or
 * a thrown exception. The deserializer class checks the status first. A non-success status goes to
 * throwGetPreparedStatementError, which reads the whole body, parses the error code and picks an
 * exception type from that code. A success status sends the body bytes to
 * deserializeGetPreparedStatementOperationBody, which fills the builder's preparedStatement field.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.GetPreparedStatementResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwGetPreparedStatementError(context: ExecutionContext, response: HttpResponse): Nothing {
        // The body stream is read once here. Every later step, including the per-code exception
        // deserializers, works from this byte array through wrappedResponse rather than from the
        // original body.
        val payload = response.body.readAll()
        val wrappedResponse = response.withPayload(payload)
        val errorDetails = try {
            RestJsonErrorDeserializer.deserialize(response.headers, payload)
        } catch (ex: Exception) {
            // If the error body itself cannot be parsed, the parse failure becomes the cause.
            // Metadata is attached with null error details because no code or message was
            // recovered.
            val e = AthenaException("Failed to parse response as 'awsJson1_1' error", ex)
            e.setAseErrorMetadata(wrappedResponse, null)
            throw e
        }
        // Only three codes map to dedicated exception types. Any other code, for example
        // "ThrottlingException", falls through to a plain AthenaException carrying only the parsed
        // message.
        val e = when (errorDetails.code) {
            "InternalServerException" -> {
                InternalServerExceptionDeserializer().deserialize(context, wrappedResponse)
        }
            "InvalidRequestException" -> {
                InvalidRequestExceptionDeserializer().deserialize(context, wrappedResponse)
        }
            "ResourceNotFoundException" -> {
                ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        }
            else -> AthenaException(errorDetails.message)
    }
        // Metadata is attached on every path that reaches this line before throwing. The Nothing
        // return type means callers never get control back from this function.
        e.setAseErrorMetadata(wrappedResponse, errorDetails)
        throw e
    }

internal fun deserializeGetPreparedStatementOperationBody(builder: GetPreparedStatementResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        // The descriptors are rebuilt on each call. Only the PreparedStatement key is registered,
        // so it is the only field index the loop below can match.
        val PREPAREDSTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PreparedStatement"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(PREPAREDSTATEMENT_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // The loop reads keys until findNextFieldIndex returns null at the end of the object.
            // Unrecognised keys are consumed by skipValue so that parsing stays aligned with the
            // next field.
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    PREPAREDSTATEMENT_DESCRIPTOR.index -> builder.preparedStatement = deserializePreparedStatementDocument(deserializer)
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
    }

internal class GetPreparedStatementOperationDeserializer : HttpDeserialize<GetPreparedStatementResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetPreparedStatementResponse {
        // The error helper always throws, so a non-success status never reaches the builder code.
        if (!response.status.isSuccess()) throwGetPreparedStatementError(context, response)

        val builder = GetPreparedStatementResponse.Builder()
        val payload = response.body.readAll()
        // The body is parsed only when readAll yields bytes. Otherwise the builder is built with
        // none of its fields set from the body.
        if (payload != null) {
            deserializeGetPreparedStatementOperationBody(builder, payload)
        }
        return builder.build()
    }
}
