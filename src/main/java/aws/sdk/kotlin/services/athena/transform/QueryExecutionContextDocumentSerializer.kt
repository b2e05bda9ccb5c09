/*
 * Writes a QueryExecutionContext as a JSON object onto a serializer supplied by the caller, for
 * use inside an enclosing body.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.QueryExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeQueryExecutionContextDocument(serializer: Serializer, input: QueryExecutionContext) {
    val CATALOG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Catalog"))
    val DATABASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Database"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CATALOG_DESCRIPTOR)
        field(DATABASE_DESCRIPTOR)
    }
    // Only non-null values are written, Catalog before Database. A context with neither set
    // becomes an empty object {}.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.catalog?.let { field(CATALOG_DESCRIPTOR, it) }
        input.database?.let { field(DATABASE_DESCRIPTOR, it) }
    }
}
