// Stand-in for the HTTP runtime that this library imports; written from its callers here.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent

abstract class HttpBody {
    object Empty : HttpBody()
}

/** The whole body, or null when there is none. */
fun HttpBody.readAll(): ByteArray? = (this as? ByteArrayContent)?.bytes
