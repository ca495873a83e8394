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
        private var jsonMapper: JsonMapper = jsonMapper()
        private var streamHandlerExecutor: Executor? = null
        private var baseUrl: String? = null
        private var headers: Headers.Builder = Headers.builder()
        private var responseValidation: Boolean = false
        private var timeout: Duration = Duration.ofMinutes(1)
        private var appId: String? = null
        private var appSecret: String? = null

        fun httpClient(httpClient: HttpClient) = apply { this.httpClient = httpClient }

        fun jsonMapper(jsonMapper: JsonMapper) = apply { this.jsonMapper = jsonMapper }

        fun streamHandlerExecutor(streamHandlerExecutor: Executor) = apply {
            this.streamHandlerExecutor = streamHandlerExecutor
        }

        fun baseUrl(baseUrl: String) = apply { this.baseUrl = baseUrl }

        fun headers(headers: Headers) = apply { this.headers = headers.toBuilder() }

        fun putHeader(name: String, value: String) = apply { headers.put(name, value) }

        fun responseValidation(responseValidation: Boolean) = apply {
            this.responseValidation = responseValidation
        }

        fun timeout(timeout: Duration) = apply { this.timeout = timeout }

        fun appId(appId: String) = apply { this.appId = appId }

        fun appSecret(appSecret: String) = apply { this.appSecret = appSecret }

        fun build(): ClientOptions {
            val appId = checkRequired("appId", appId)
            val credentials = "$appId:${checkRequired("appSecret", appSecret)}"
            // Every request authenticates the app; these win over headers of the same name.
            headers
                .replace("Authorization", "Basic " + Base64.getEncoder().encodeToString(credentials.toByteArray()))
                .replace("lanvira-app-id", appId)
            return ClientOptions(
                httpClient ?: JdkHttpClient(),
                jsonMapper,
                streamHandlerExecutor
                    ?: Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } },
                checkRequired("baseUrl", baseUrl).trimEnd('/'),
                headers.build(),
                responseValidation,
                timeout,
            )
        }
    }
}
