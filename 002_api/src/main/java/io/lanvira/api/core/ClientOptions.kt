/*
 * Holds the settings that every service of one client shares. The builder requires appId,
 * appSecret and baseUrl and fixes the rest: the JDK HTTP client unless another is given, the SDK's
 * JSON mapper, and a cached pool of daemon threads for stream handlers. It also adds Basic and
 * app-id headers to every request, turns response validation off and sets a one-minute timeout.
 */
package io.lanvira.api.core

import com.fasterxml.jackson.databind.json.JsonMapper
import io.lanvira.api.core.http.HttpClient
import io.lanvira.api.core.http.JdkHttpClient
import java.time.Duration
import java.util.Base64
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** What every service of one client shares: where and how requests go, and how JSON is read. */
class ClientOptions
private constructor(
    private val httpClient: HttpClient,
    val jsonMapper: JsonMapper,
    val streamHandlerExecutor: Executor,
    val baseUrl: String,
    val headers: Headers,
    val responseValidation: Boolean,
    val timeout: Duration,
) {

    fun httpClient(): HttpClient = httpClient

    fun jsonMapper(): JsonMapper = jsonMapper

    fun streamHandlerExecutor(): Executor = streamHandlerExecutor

    companion object {

        /** The following fields are required: `baseUrl`, `appId`, `appSecret`. */
        @JvmStatic fun builder() = Builder()
    }

    class Builder internal constructor() {

        private var httpClient: HttpClient? = null
        private var baseUrl: String? = null
        private var appId: String? = null
        private var appSecret: String? = null

        fun httpClient(httpClient: HttpClient) = apply { this.httpClient = httpClient }

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun appId(appId: String) = apply { this.appId = appId }

        fun appSecret(appSecret: String) = apply { this.appSecret = appSecret }

        fun build(): ClientOptions {
            val appId = checkRequired("appId", appId)
            // appId:appSecret in the HTTP Basic form; each required value is checked before it is
            // used.
            val credentials = "$appId:${checkRequired("appSecret", appSecret)}"
            return ClientOptions(
                httpClient ?: JdkHttpClient(),
                jsonMapper(),
                Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } },
                checkRequired("baseUrl", baseUrl).trimEnd('/'),
                // Every request authenticates the app.
                Headers.builder()
                    .put("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.toByteArray()))
                    .put("lanvira-app-id", appId)
                    .build(),
                false,
                Duration.ofMinutes(1),
            )
        }
    }
}
