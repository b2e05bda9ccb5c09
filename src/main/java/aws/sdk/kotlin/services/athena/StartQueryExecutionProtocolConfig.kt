/*
 * Sets an AWS JSON protocol config's service shape name to AmazonAthena and its protocol version
 * to 1.1.
 */
package aws.sdk.kotlin.services.athena

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object StartQueryExecutionProtocolConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "AmazonAthena"
        config.version = "1.1"
    }
}
