/*
 * Describes an immutable HTTP request and the builder that makes one. Only the method is required;
 * the base URL starts empty, and path segments collect in call order. toBuilder copies a request
 * into a new builder so a changed copy can be made, as prepare() does. The headers and queryParams
 * setters replace the whole set. A JSON body holds its value and writes it only when writeTo is
 * called.
 */
package io.lanvira.api.core.http

import com.fasterxml.jackson.databind.json.JsonMapper
import io.lanvira.api.core.Headers
import io.lanvira.api.core.QueryParams
import io.lanvira.api.core.checkRequired
import io.lanvira.api.core.toImmutable
import java.io.OutputStream

enum class HttpMethod {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE,
}

class HttpRequest
private constructor(
    val method: HttpMethod,
    val baseUrl: String,
    val pathSegments: List<String>,
    val headers: Headers,
    val queryParams: QueryParams,
    val body: HttpRequestBody?,
) {

    fun toBuilder() = Builder().from(this)

    override fun toString(): String =
        "HttpRequest{method=$method, baseUrl=$baseUrl, pathSegments=$pathSegments, headers=$headers, queryParams=$queryParams, body=$body}"

    companion object {
        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() {

        private var method: HttpMethod? = null
        private var baseUrl: String = ""
        private var pathSegments: MutableList<String> = mutableListOf()
        private var headers: Headers.Builder = Headers.builder()
        private var queryParams: QueryParams.Builder = QueryParams.builder()
        private var body: HttpRequestBody? = null

        internal fun from(request: HttpRequest) = apply {
            method = request.method
            baseUrl = request.baseUrl
            // The segments are copied to a fresh list, so appending through this builder leaves
            // the source request's segments alone.
            pathSegments = request.pathSegments.toMutableList()
            headers = request.headers.toBuilder()
            queryParams = request.queryParams.toBuilder()
            body = request.body
        }

        fun method(method: HttpMethod) = apply { this.method = method }

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        /**
         * Appends: addPathSegments("a") then addPathSegments("b", "c") gives a, b, c.
         */
        fun addPathSegments(vararg pathSegments: String) = apply { this.pathSegments.addAll(pathSegments) }

        fun headers(headers: Headers) = apply { this.headers = headers.toBuilder() }

        fun queryParams(queryParams: QueryParams) = apply { this.queryParams = queryParams.toBuilder() }

        fun body(body: HttpRequestBody) = apply { this.body = body }

        /**
         * Throws IllegalStateException when the method was never set. A null body means the
         * request has none.
         */
        fun build(): HttpRequest =
            HttpRequest(
                checkRequired("method", method),
                baseUrl,
                pathSegments.toImmutable(),
                headers.build(),
                queryParams.build(),
                body,
            )
    }
}

interface HttpRequestBody {

    /**
     * null means the body sets no Content-Type of its own.
     */
    fun contentType(): String?

    fun writeTo(outputStream: OutputStream)
}

fun <T> json(jsonMapper: JsonMapper, value: T): HttpRequestBody = HttpRequestBodiesJsonClosure(jsonMapper, value)

/** A JSON request body: [value] written with [jsonMapper] when the request is sent. */
class HttpRequestBodiesJsonClosure<T>(private val jsonMapper: JsonMapper, private val value: T) :
    HttpRequestBody {

    override fun contentType(): String = "application/json"

    // Serializes anew on each call, so a value that cannot be written fails at writeTo, not when
    // json() wraps it.
    override fun writeTo(outputStream: OutputStream) = jsonMapper.writeValue(outputStream, value)

    override fun toString(): String = "HttpRequestBodiesJsonClosure{value=$value}"
}
