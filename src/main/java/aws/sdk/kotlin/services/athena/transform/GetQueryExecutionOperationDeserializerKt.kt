/*
 * Holds the error path and the success-body reader for GetQueryExecution. The error function
 * buffers the body, maps the parsed error code to a typed exception, attaches metadata and throws.
 * The body reader walks the top-level JSON object and hands the QueryExecution value to
 * deserializeQueryExecutionDocument, which builds the nested model.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.athena.model.AthenaException
import aws.sdk.kotlin.services.athena.model.GetQueryExecutionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Sole purpose is to wrap errors with the [AthenaException] hierarchy
 */
internal suspend fun throwGetQueryExecutionError(context: ExecutionContext, call: HttpResponse): Nothing {
    // The body is read in full here. The specific deserializers below receive response, which is
    // built from this payload, rather than call.
    val payload = call.body.readAll()
    val response = call.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.headers, payload)
    } catch (ex: Exception) {
        throw AthenaException("Failed to parse response as 'awsJson1_1' error", ex).also {
            setAseErrorMetadata(it, response, null)
        }
    }
    // Code matching is exact. "InternalServerException" gives that type, and any other code,
    // including an unknown one, becomes a base AthenaException with the server's message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, response)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, response)
        else -> AthenaException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

/**
 * Fills builder in place instead of returning a value. An empty object {} leaves queryExecution
 * null.
 */
internal fun deserializeGetQueryExecutionOperationBody(builder: GetQueryExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val QUERYEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QueryExecution"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYEXECUTION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields the index of the next recognized key and null at the end of
        // the object. Any other result is an unknown key, which skipValue passes over so that
        // extra fields in a reply do not fail the read.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader receives the same deserializer, so it continues from the
                // current position in the stream.
                QUERYEXECUTION_DESCRIPTOR.index -> builder.queryExecution = deserializeQueryExecutionDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
