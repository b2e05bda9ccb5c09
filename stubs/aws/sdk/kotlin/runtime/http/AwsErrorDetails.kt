// Stand-in for the service runtime that this library imports; written from its callers here.
package aws.sdk.kotlin.runtime.http

data class AwsErrorDetails(val code: String?, val message: String?)
