/*
 * Fills the passed JSON protocol config with service shape name AmazonAthena and version 1.1.
 */
package aws.sdk.kotlin.services.athena

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListDataCatalogsProtocolConfig: (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(c: AwsJsonProtocol.Config) {
        c.serviceShapeName = "AmazonAthena"
        c.version = "1.1"
    }
}
