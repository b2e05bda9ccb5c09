/*
 * Reads a ResultConfiguration object. A one-field descriptor maps the JSON key "OutputLocation" to
 * an index, and the loop takes fields in the order they arrive until findNextFieldIndex gives null
 * at the end.
 */
package aws.sdk.kotlin.services.athena.transform

import aws.sdk.kotlin.services.athena.model.ResultConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResultConfigurationDocument(deserializer: Deserializer): ResultConfiguration {
    val builder = ResultConfiguration.Builder()
    val OUTPUTLOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("OutputLocation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(OUTPUTLOCATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Any other index, such as one for a key the descriptor lacks, has its value skipped
            // so the reader stays in step with the input.
            when (findNextFieldIndex()) {
                OUTPUTLOCATION_DESCRIPTOR.index -> builder.outputLocation = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A missing key leaves outputLocation null, and a repeated key keeps the last value read.
    return builder.build()
}
