/*
 * Sets the user-agent middleware config's static metadata to the package-level
 * awsUserAgentMetadata value when invoked.
 */
package aws.sdk.kotlin.services.athena

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object UpdateDataCatalogUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
