/*
 * Serializes a StartQueryExecutionRequest into the bytes of a JSON object. Field descriptors carry
 * each member's JSON name and kind, and the object descriptor built from them opens the struct.
 * Inside it each non-null input member is written, and nested structs are handed to their own
 * document serializers. The client request token is written on both branches: from the input, or
 * else from the context's token provider.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.StartQueryExecutionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeStartQueryExecutionOperationBody(context: ExecutionContext, input: StartQueryExecutionRequest): ByteArray {
    val serializer = JsonSerializer()

    val CLIENTREQUESTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientRequestToken"))
    val QUERYEXECUTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QueryExecutionContext"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryString"))
    val RESULTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResultConfiguration"))
    val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkGroup"))

    // The object descriptor groups the five field descriptors so beginStruct knows which fields
    // the object may hold.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTREQUESTTOKEN_DESCRIPTOR)
        field(QUERYEXECUTIONCONTEXT_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
        field(RESULTCONFIGURATION_DESCRIPTOR)
        field(WORKGROUP_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // fall back to a generated idempotency token when none was supplied
        input.clientRequestToken?.let { field(CLIENTREQUESTTOKEN_DESCRIPTOR, it) }
        ?: field(CLIENTREQUESTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // Passing the function reference lets the nested struct be written by its own serializer
        // inside this object.
        input.queryExecutionContext?.let { field(QUERYEXECUTIONCONTEXT_DESCRIPTOR, it, ::serializeQueryExecutionContextDocument) }
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
        input.resultConfiguration?.let { field(RESULTCONFIGURATION_DESCRIPTOR, it, ::serializeResultConfigurationDocument) }
        input.workGroup?.let { field(WORKGROUP_DESCRIPTOR, it) }
    }.endStruct()

    // Read the bytes only after endStruct, once the object has been closed.
    return serializer.toByteArray()
}
