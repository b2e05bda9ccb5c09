package aws.sdk.kotlin.services.athena.model

/**
 * The service failed to process the request.
 */
class InternalServerException(message: String?) : AthenaException(message)
