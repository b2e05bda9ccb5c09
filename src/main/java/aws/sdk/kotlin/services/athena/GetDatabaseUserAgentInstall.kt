/*
 * Assigns the package-level awsUserAgentMetadata as the static metadata of a passed UserAgent
 * config.
 */
package aws.sdk.kotlin.services.athena

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetDatabaseUserAgentInstall: (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
