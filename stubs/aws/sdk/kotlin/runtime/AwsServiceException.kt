// Stand-in for the service runtime that this library imports; written from its callers here.
package aws.sdk.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** An error that a service answered with, and the metadata that setAseErrorMetadata attaches. */
open class AwsServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    var errorCode: String? = null
    var errorMessage: String? = null
    var requestId: String? = null
    var httpResponse: HttpResponse? = null
}
