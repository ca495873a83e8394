package io.lanvira.api.core

import com.sun.net.httpserver.HttpServer
import io.lanvira.api.core.handlers.errorHandler
import io.lanvira.api.core.handlers.jsonHandler
import io.lanvira.api.core.handlers.withErrorHandler
import io.lanvira.api.core.http.HttpMethod
import io.lanvira.api.core.http.HttpRequest
import io.lanvira.api.core.http.json
import io.lanvira.api.errors.LanviraServiceException
import java.net.InetSocketAddress
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class HttpErrorMappingTest {

    private val server =
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Answers 200 with what it received for /ok, 404 with a JSON error otherwise.
            createContext("/") { exchange ->
                val ok = exchange.requestURI.path.startsWith("/v1/ok")
                val answer =
                    if (ok) {
                        val received = exchange.requestBody.readBytes().decodeToString()
                        """{"uri":"${exchange.requestURI.rawPath}?${exchange.requestURI.rawQuery}",""" +
                            """"auth":"${exchange.requestHeaders.getFirst("Authorization")}",""" +
                            """"app":"${exchange.requestHeaders.getFirst("lanvira-app-id")}",""" +
                            """"key":"${exchange.requestHeaders.getFirst("lanvira-idempotency-key")}","body":$received}"""
                    } else {
                        """{"error":"Wallet not found"}"""
                    }
                exchange.responseHeaders.add("x-request-id", "r1")
                exchange.sendResponseHeaders(if (ok) 200 else 404, 0)
                exchange.responseBody.use { it.write(answer.toByteArray()) }
            }
            start()
        }

    @AfterEach fun stop() = server.stop(0)

    private val options =
        ClientOptions.builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .appId("app")
            .appSecret("secret")
            .build()

    private val params =
        object : Params {
            override fun _headers() = Headers.builder().put("lanvira-idempotency-key", "k1").build()

            override fun _queryParams() = QueryParams.builder().put("cursor", "a b").build()
        }

    private fun send(vararg path: String) =
        options
            .httpClient()
            .execute(
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .addPathSegments(*path)
                    .body(json(options.jsonMapper(), mapOf("name" to JsonValue.from(listOf(1, "x")))))
                    .build()
                    .prepare(options, params),
                RequestOptions.from(options),
            )

    private val handler =
        jsonHandler<JsonValue>(options.jsonMapper).withErrorHandler(errorHandler(options.jsonMapper))

    @Test
    fun `a 2xx answer is parsed, a non-2xx answer raises with status, headers and body`() {
        val echoed = handler.handle(send("v1", "ok", "w 1"))
        assertEquals(
            JsonValue.from(
                mapOf(
                    "uri" to "/v1/ok/w%201?cursor=a%20b",
                    "auth" to "Basic YXBwOnNlY3JldA==",
                    "app" to "app",
                    "key" to "k1",
                    "body" to mapOf("name" to listOf(1, "x")),
                )
            ),
            echoed,
        )

        val e = assertThrows<LanviraServiceException> { send("v1", "wallets", "nope").use { handler.handle(it) } }
        assertEquals(404, e.statusCode())
        assertEquals(listOf("r1"), e.headers().values("X-Request-Id"))
        assertEquals(JsonValue.from(mapOf("error" to "Wallet not found")), e.body())
    }
}
