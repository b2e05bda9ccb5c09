// Stand-in for the service runtime that this library imports; written from its callers here.
package aws.sdk.kotlin.runtime.protocol.json

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.RequestModifier
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/** Names the operation and the JSON version on each request, as the JSON protocol wants. */
class AwsJsonProtocol(configure: (Config) -> Unit) : RequestModifier {
    class Config {
        var serviceShapeName: String = ""
        var version: String = ""
    }

    private val config = Config().also(configure)

    override fun modify(context: ExecutionContext, request: HttpRequestBuilder) {
        request.headers["X-Amz-Target"] = "${config.serviceShapeName}.${context.operationName}"
        request.headers.setMissing("Content-Type", "application/x-amz-json-${config.version}")
    }
}
