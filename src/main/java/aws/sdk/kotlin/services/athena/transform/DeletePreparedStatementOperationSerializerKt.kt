/*
 * Encodes a DeletePreparedStatement request as a JSON object with StatementName and WorkGroup
 * string fields and returns the bytes for the request body.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.DeletePreparedStatementRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDeletePreparedStatementOperationBody(context: ExecutionContext, input: DeletePreparedStatementRequest): ByteArray {
    val serializer = JsonSerializer()
    val STATEMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatementName"))
    val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkGroup"))
    // The object descriptor lists both fields so serializeStruct knows the struct's shape. The
    // fields are written below in the same order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(STATEMENTNAME_DESCRIPTOR)
        field(WORKGROUP_DESCRIPTOR)
    }
    // Null properties are skipped entirely rather than written as JSON null. With both null, the
    // body is just an empty object, {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.statementName?.let { field(STATEMENTNAME_DESCRIPTOR, it) }
        input.workGroup?.let { field(WORKGROUP_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
