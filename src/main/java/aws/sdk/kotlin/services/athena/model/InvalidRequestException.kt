package aws.sdk.kotlin.services.athena.model

/**
 * The request was not valid.
 */
class InvalidRequestException(message: String?) : AthenaException(message)
