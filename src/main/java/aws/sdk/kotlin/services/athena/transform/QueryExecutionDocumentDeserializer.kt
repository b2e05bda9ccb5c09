/*
 * Reads one JSON object into a QueryExecution. String keys are read directly.
 * QueryExecutionContext, ResultConfiguration and Status are Struct fields handed to their own
 * document readers, which consume the nested object from the same deserializer before the loop
 * continues. Keys outside the six are skipped, and build() runs once after the object closes.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.QueryExecution
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQueryExecutionDocument(deserializer: Deserializer): QueryExecution {
    val builder = QueryExecution.Builder()
    val QUERY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Query"))
    val QUERYEXECUTIONCONTEXT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("QueryExecutionContext"))
    val QUERYEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryExecutionId"))
    val RESULTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ResultConfiguration"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Status"))
    val WORKGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkGroup"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERY_DESCRIPTOR)
        field(QUERYEXECUTIONCONTEXT_DESCRIPTOR)
        field(QUERYEXECUTIONID_DESCRIPTOR)
        field(RESULTCONFIGURATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(WORKGROUP_DESCRIPTOR)
    }
    // Keys may appear in any order. Each match assigns its builder field, so missing keys leave
    // the matching values null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                QUERY_DESCRIPTOR.index -> builder.query = deserializeString()
                // The nested readers take deserializer rather than this struct scope, so they read
                // from the current position and return once their own object ends.
                QUERYEXECUTIONCONTEXT_DESCRIPTOR.index -> builder.queryExecutionContext = deserializeQueryExecutionContextDocument(deserializer)
                QUERYEXECUTIONID_DESCRIPTOR.index -> builder.queryExecutionId = deserializeString()
                RESULTCONFIGURATION_DESCRIPTOR.index -> builder.resultConfiguration = deserializeResultConfigurationDocument(deserializer)
                // Status goes through deserializeQueryExecutionStatusDocument, where an
                // unrecognized State text throws instead of yielding null.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeQueryExecutionStatusDocument(deserializer)
                WORKGROUP_DESCRIPTOR.index -> builder.workGroup = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
