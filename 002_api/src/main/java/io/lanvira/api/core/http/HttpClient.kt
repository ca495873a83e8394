/*
 * Sends HttpRequest values through the JDK's java.net.http client. toJava builds each JDK request
 * from the URL that url() gives, every header value, the body written to a byte array, and the
 * RequestOptions timeout when one is set. Replies are read as input streams and wrapped in
 * Response, whose close() closes that stream.
 */
package io.lanvira.api.core.http

import io.lanvira.api.core.Headers
import io.lanvira.api.core.RequestOptions
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpResponse.BodyHandlers
import java.nio.charset.StandardCharsets
import java.util.concurrent.CompletableFuture
import java.net.http.HttpClient as JavaHttpClient
import java.net.http.HttpRequest as JavaHttpRequest
import java.net.http.HttpResponse as JavaHttpResponse

interface HttpClient {

    fun execute(request: HttpRequest, requestOptions: RequestOptions = RequestOptions.none()): HttpResponse

    fun executeAsync(
        request: HttpRequest,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<HttpResponse>
}

/** [HttpClient] on the JDK's own `java.net.http` client. */
class JdkHttpClient(private val client: JavaHttpClient = JavaHttpClient.newHttpClient()) : HttpClient {

    override fun execute(request: HttpRequest, requestOptions: RequestOptions): HttpResponse =
        Response(client.send(toJava(request, requestOptions), BodyHandlers.ofInputStream()))

    override fun executeAsync(
        request: HttpRequest,
        requestOptions: RequestOptions,
    ): CompletableFuture<HttpResponse> =
        client.sendAsync(toJava(request, requestOptions), BodyHandlers.ofInputStream()).thenApply { Response(it) }

    private fun toJava(request: HttpRequest, requestOptions: RequestOptions): JavaHttpRequest {
        val builder = JavaHttpRequest.newBuilder(URI.create(url(request)))
        request.headers.names().forEach { name -> request.headers.values(name).forEach { builder.header(name, it) } }
        val body = request.body
        if (body == null) {
            builder.method(request.method.name, JavaHttpRequest.BodyPublishers.noBody())
        } else {
            // writeTo runs here, during conversion, so the whole body sits in memory before
            // sending.
            val bytes = ByteArrayOutputStream().also { body.writeTo(it) }.toByteArray()
            // The body's content type is used only when no Content-Type header is set. Header
            // lookup ignores case, so "content-type" counts as set.
            body.contentType()?.let { if (request.headers.values("Content-Type").isEmpty()) builder.header("Content-Type", it) }
            builder.method(request.method.name, JavaHttpRequest.BodyPublishers.ofByteArray(bytes))
        }
        requestOptions.timeout?.let { builder.timeout(it) }
        return builder.build()
    }

    private fun url(request: HttpRequest): String {
        // Each segment is encoded whole, so "a/b" becomes "/a%2Fb" rather than two segments.
        val path = request.pathSegments.joinToString("") { "/" + encode(it) }
        val query =
            request.queryParams.names().flatMap { name ->
                request.queryParams.values(name).map { encode(name) + "=" + encode(it) }
            }
        // Trailing slashes on the base URL are trimmed so the join adds exactly one: base "x/"
        // with segment "v1" and params a=1, b=2 gives "x/v1?a=1&b=2".
        return request.baseUrl.trimEnd('/') + path + if (query.isEmpty()) "" else query.joinToString("&", "?")
    }

    /**
     * URLEncoder does form encoding, which writes a space as "+". A literal "+" has already become
     * "%2B", so the replace only turns spaces into "%20".
     */
    private fun encode(value: String) = URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20")

    private class Response(private val response: JavaHttpResponse<InputStream>) : HttpResponse {

        override fun statusCode(): Int = response.statusCode()

        // The headers are rebuilt on every call, and the Headers builder merges names that differ
        // only in case.
        override fun headers(): Headers =
            Headers.builder().apply { response.headers().map().forEach { (name, values) -> put(name, values) } }.build()

        override fun body(): InputStream = response.body()

        override fun close() = response.body().close()
    }
}
