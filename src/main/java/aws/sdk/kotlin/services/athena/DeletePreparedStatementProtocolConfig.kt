/*
 * Fills an AwsJsonProtocol.Config with service shape name "AmazonAthena" and version "1.1";
 * internal, so usable throughout this module.
 */
package aws.sdk.kotlin.services.athena

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object DeletePreparedStatementProtocolConfig : Function1<AwsJsonProtocol.Config, Unit> {
    override fun invoke(protocolConfig: AwsJsonProtocol.Config): Unit {
        protocolConfig.serviceShapeName = "AmazonAthena"
        protocolConfig.version = "1.1"
    }
}
