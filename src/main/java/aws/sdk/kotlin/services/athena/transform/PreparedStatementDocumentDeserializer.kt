/*
 * Reads one JSON object into a PreparedStatement. Four string descriptors name the keys
 * Description, QueryStatement, StatementName and WorkGroupName. The loop assigns each matching
 * value to the Builder, skips any other key and stops at the end of the object, after which
 * build() fixes the values.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.PreparedStatement
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePreparedStatementDocument(deserializer: Deserializer): PreparedStatement {
    val builder = PreparedStatement.Builder()
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val QUERYSTATEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("QueryStatement"))
    val STATEMENTNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("StatementName"))
    val WORKGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("WorkGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESCRIPTION_DESCRIPTOR)
        field(QUERYSTATEMENT_DESCRIPTOR)
        field(STATEMENTNAME_DESCRIPTOR)
        field(WORKGROUPNAME_DESCRIPTOR)
    }
    // For example, {"StatementName":"recent_orders","Extra":1} sets statementName, skips Extra and
    // leaves the other three fields null.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeString reads the value of the current key. If a key repeats, each hit
                // reassigns the builder field, so the last value wins.
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                QUERYSTATEMENT_DESCRIPTOR.index -> builder.queryStatement = deserializeString()
                STATEMENTNAME_DESCRIPTOR.index -> builder.statementName = deserializeString()
                WORKGROUPNAME_DESCRIPTOR.index -> builder.workGroupName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
