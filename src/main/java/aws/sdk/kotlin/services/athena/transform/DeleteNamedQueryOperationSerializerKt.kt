/*
 * Encodes a DeleteNamedQuery request as a JSON object with one NamedQueryId string field and
 * returns the raw bytes for the request body.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.DeleteNamedQueryRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeleteNamedQueryOperationBody(context: ExecutionContext, input: DeleteNamedQueryRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call, and NamedQueryId is the exact JSON key written to the
    // body.
    val NAMEDQUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NamedQueryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAMEDQUERYID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.namedQueryId?.let { field(NAMEDQUERYID_DESCRIPTOR, it) }
        // When the caller gives no ID, a token from the context's idempotency provider fills the
        // field, so the body always carries NamedQueryId. For example, a null namedQueryId yields
        // an object whose only key holds the generated token.
        if (input.namedQueryId == null) {
            field(NAMEDQUERYID_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
    }
    // Bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
