package aws.sdk.kotlin.services.athena.model

/**
 * A resource that the request names does not exist.
 */
class ResourceNotFoundException(message: String?) : AthenaException(message)
