// Stand-in for the service runtime that this library imports; written from its callers here.
package aws.sdk.kotlin.runtime.http

import aws.sdk.kotlin.runtime.AwsServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse

const val X_AMZN_REQUEST_ID_HEADER = "X-Amzn-RequestId"

/** Attaches the error's code, message, request id and the response to [exception]. */
fun setAseErrorMetadata(exception: AwsServiceException, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
    exception.requestId = response.headers[X_AMZN_REQUEST_ID_HEADER]
    exception.httpResponse = response
}

@JvmName("setAseErrorMetadataOn")
fun AwsServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: AwsErrorDetails?) =
    setAseErrorMetadata(this, response, errorDetails)

/** A copy of this response whose body is [payload]. */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, payload?.let { ByteArrayContent(it) } ?: HttpBody.Empty)
