package aws.sdk.kotlin.services.athena

import aws.sdk.kotlin.runtime.http.middleware.AwsUserAgentMetadata

/**
 * The user-agent metadata that every operation's user-agent config installs.
 */
internal val awsUserAgentMetadata = AwsUserAgentMetadata(serviceId = "athena", version = "0.1.0")
