/*
 * The query execution states. The status reader matches JSON text to these exact names.
 */
package aws.sdk.kotlin.services.athena.model

enum class QueryExecutionState { QUEUED, RUNNING, SUCCEEDED, FAILED, CANCELLED }
