// Stand-in for the HTTP runtime that this library imports; written from its callers here.
package aws.smithy.kotlin.runtime.http

enum class HttpMethod { POST }
