/*
 * Assigns the shared awsUserAgentMetadata to a UserAgent.Config's staticMetadata; internal, so
 * visible module-wide.
 */
package aws.sdk.kotlin.services.athena

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object DeletePreparedStatementUserAgentConfig : Function1<UserAgent.Config, Unit> {
    override fun invoke(uaConfig: UserAgent.Config): Unit {
        uaConfig.staticMetadata = awsUserAgentMetadata
    }
}
