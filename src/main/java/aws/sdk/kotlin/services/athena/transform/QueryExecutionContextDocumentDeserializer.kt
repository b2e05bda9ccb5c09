/*
 * Reads a JSON object with optional Catalog and Database keys into a QueryExecutionContext and
 * ignores any other keys.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.QueryExecutionContext
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQueryExecutionContextDocument(deserializer: Deserializer): QueryExecutionContext {
    val builder = QueryExecutionContext.Builder()
    val CATALOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Catalog"))
    val DATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Database"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOG_DESCRIPTOR)
        field(DATABASE_DESCRIPTOR)
    }
    // The loop runs until findNextFieldIndex reports the end of the object with null. Unmatched
    // keys go to skipValue so that reading stays aligned on the next key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // For example, {"Database":"sales"} gives database sales and catalog null.
                CATALOG_DESCRIPTOR.index -> builder.catalog = deserializeString()
                DATABASE_DESCRIPTOR.index -> builder.database = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
