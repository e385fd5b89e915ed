// Stand-in for the runtime package: HTTP request and response types.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * This stub has only POST, while the library's enum also has GET, PUT and others.
 */
public enum class HttpMethod { POST }

public sealed class HttpBody {
    public object Empty : HttpBody()

    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/** The body's bytes, or null when it is empty. */
public fun HttpBody.readAll(): ByteArray? = when (this) {
    is HttpBody.Bytes -> bytes
    HttpBody.Empty -> null
}

/** Header names match without regard to case. */
public class Headers(values: Map<String, List<String>>) {
    private val values = values.mapKeys { it.key.lowercase() }

    public operator fun get(name: String): String? = values[name.lowercase()]?.firstOrNull()
}

public data class HttpStatusCode(val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
