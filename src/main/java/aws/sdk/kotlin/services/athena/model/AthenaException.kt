package aws.sdk.kotlin.services.athena.model

import aws.sdk.kotlin.runtime.AwsServiceException

/**
 * Base class for every error of this service.
 */
open class AthenaException(message: String?, cause: Throwable? = null) : AwsServiceException(message, cause)
