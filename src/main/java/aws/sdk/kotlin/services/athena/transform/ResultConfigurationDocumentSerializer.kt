/*
 * Writes a ResultConfiguration as a JSON object with the single key "OutputLocation". This is the
 * same key that deserializeResultConfigurationDocument reads, so a written value reads back
 * unchanged.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.ResultConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeResultConfigurationDocument(serializer: Serializer, input: ResultConfiguration) {
    val OUTPUTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTLOCATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null outputLocation omits the key instead of writing a JSON null.
        input.outputLocation?.let { field(OUTPUTLOCATION_DESCRIPTOR, it) }
    }
}
