/*
 * Writes a GetQueryExecutionRequest as a one-field JSON object for the request body.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.GetQueryExecutionRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * An id of q-1 yields an object with the single key QueryExecutionId set to q-1. A null id is
 * skipped by the let, so the object is written with no fields.
 */
internal fun serializeGetQueryExecutionOperationBody(context: ExecutionContext, input: GetQueryExecutionRequest): ByteArray {
    val serializer = JsonSerializer()
    val QUERYEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryExecutionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYEXECUTIONID_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.queryExecutionId?.let { field(QUERYEXECUTIONID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
