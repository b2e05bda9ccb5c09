/*
 * Produces the StopQueryExecution body as bytes for the operation serializer: a single-key JSON
 * object under "QueryExecutionId". The context is used only to reach the idempotency token
 * provider.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.StopQueryExecutionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStopQueryExecutionOperationBody(context: ExecutionContext, input: StopQueryExecutionRequest): ByteArray {
    val serializer = JsonSerializer()
    val QUERYEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryExecutionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYEXECUTIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null queryExecutionId is filled from the idempotency token provider, as DeleteNamedQuery's
        // NamedQueryId is; a caller-set value is sent unchanged.
        field(QUERYEXECUTIONID_DESCRIPTOR, input.queryExecutionId ?: context.idempotencyTokenProvider.generateToken())
    }
    // For example, with a provider returning "token-1", a null id yields a body whose
    // QueryExecutionId is "token-1", and "given" yields "given". The bytes are taken after
    // serializeStruct has closed the object.
    return serializer.toByteArray()
}
