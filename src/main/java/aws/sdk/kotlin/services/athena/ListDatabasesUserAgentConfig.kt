/*
 * Assigns awsUserAgentMetadata as the static metadata of each passed UserAgent config.
 */
package aws.sdk.kotlin.services.athena

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object ListDatabasesUserAgentConfig: (UserAgent.Config) -> Unit {
    override fun invoke(c: UserAgent.Config) {
        c.staticMetadata = awsUserAgentMetadata
    }
}
