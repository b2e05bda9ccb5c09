// Stand-in for the service runtime that this library imports; written from its callers here.
package aws.sdk.kotlin.runtime.http.middleware

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.RequestModifier
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/** What a client tells the service about itself. */
class AwsUserAgentMetadata(val serviceId: String, val version: String) {
    val userAgent: String
        get() = "$serviceId/$version"
}

/** Puts the configured metadata's user agent on each request. */
class UserAgent(configure: (Config) -> Unit) : RequestModifier {
    class Config {
        var staticMetadata: AwsUserAgentMetadata? = null
    }

    private val config = Config().also(configure)

    override fun modify(context: ExecutionContext, request: HttpRequestBuilder) {
        config.staticMetadata?.let { request.headers["User-Agent"] = it.userAgent }
    }
}
