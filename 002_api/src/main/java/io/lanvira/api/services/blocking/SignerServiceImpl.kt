/*
 * Sends the two signer calls as JSON POST requests through the client's HTTP client and turns the
 * replies into typed responses. The outer class hands each call to a raw-response view, built
 * lazily, and then parses the result, so both layers share one request path. In the raw view, each
 * method builds the request from the params body and prepares it with the client options. It then
 * merges the per-call options over the client defaults, executes the request, and wraps the
 * response so that decoding runs only when parse is called. Decoding runs the method's JSON
 * handler, which is wrapped with the shared error handler, then closes the response and validates
 * it if enabled.
 */
package io.lanvira.api.services.blocking

import io.lanvira.api.core.ClientOptions
import io.lanvira.api.core.JsonValue
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.handlers.errorHandler
import io.lanvira.api.core.handlers.jsonHandler
import io.lanvira.api.core.handlers.withErrorHandler
import io.lanvira.api.core.http.HttpMethod
import io.lanvira.api.core.http.HttpRequest
import io.lanvira.api.core.http.HttpResponse.Handler
import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.core.http.json
import io.lanvira.api.core.http.parseable
import io.lanvira.api.core.prepare
import io.lanvira.api.models.signers.SignerAuthenticateParams
import io.lanvira.api.models.signers.SignerAuthenticateResponse
import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryParams
import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryResponse

class SignerServiceImpl(private val clientOptions: ClientOptions) : SignerService {

    /**
     * Created on first use and then reused, so its handlers are built once per service instance.
     */
    private val withRawResponse: SignerService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): SignerService.WithRawResponse = withRawResponse

    /**
     * Calling parse reads and closes the raw response, so callers of this overload never hold an
     * open response.
     */
    override fun authenticate(
        params: SignerAuthenticateParams,
        requestOptions: RequestOptions,
    ): SignerAuthenticateResponse =
        // post /v1/user_signers/authenticate
        withRawResponse().authenticate(params, requestOptions).parse()

    override fun createWalletsWithRecovery(
        params: SignerCreateWalletsWithRecoveryParams,
        requestOptions: RequestOptions,
    ): SignerCreateWalletsWithRecoveryResponse =
        // post /v1/wallets_with_recovery
        withRawResponse().createWalletsWithRecovery(params, requestOptions).parse()

    class WithRawResponseImpl(private val clientOptions: ClientOptions) : SignerService.WithRawResponse {

        // Both endpoint handlers below wrap this one handler through withErrorHandler, so both
        // endpoints run error replies through the same handler.
        private val errorHandler: Handler<JsonValue> = errorHandler(clientOptions.jsonMapper())

        private val authenticateHandler: Handler<SignerAuthenticateResponse> =
            jsonHandler<SignerAuthenticateResponse>(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        override fun authenticate(
            params: SignerAuthenticateParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<SignerAuthenticateResponse> {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .addPathSegments("v1", "user_signers", "authenticate")
                    .body(json(clientOptions.jsonMapper(), params._body()))
                    .build()
                    .prepare(clientOptions, params)
            // Options set on this call take precedence, and unset fields come from the
            // client-level defaults; the !! below relies on responseValidation being set after
            // this merge.
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            val response = clientOptions.httpClient().execute(request, requestOptions)
            // Decoding waits inside parseable; use closes the response once the handler finishes,
            // even if handling throws.
            return response.parseable {
                response
                    .use { authenticateHandler.handle(it) }
                    .apply {
                        // Validation runs only when enabled, and only after the body has been
                        // decoded into the response object.
                        if (requestOptions.responseValidation!!) {
                            validate()
                        }
                    }
            }
        }

        // Declared after errorHandler, so that handler is already initialized when this property
        // is built at construction.
        private val createWalletsWithRecoveryHandler: Handler<SignerCreateWalletsWithRecoveryResponse> =
            jsonHandler<SignerCreateWalletsWithRecoveryResponse>(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        override fun createWalletsWithRecovery(
            params: SignerCreateWalletsWithRecoveryParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<SignerCreateWalletsWithRecoveryResponse> {
            val request =
                HttpRequest.builder()
                    .method(HttpMethod.POST)
                    .addPathSegments("v1", "wallets_with_recovery")
                    .body(json(clientOptions.jsonMapper(), params._body()))
                    .build()
                    .prepare(clientOptions, params)
            val requestOptions = requestOptions.applyDefaults(RequestOptions.from(clientOptions))
            val response = clientOptions.httpClient().execute(request, requestOptions)
            // Same deferred decode, close and optional validation as authenticate, using this
            // endpoint's handler.
            return response.parseable {
                response
                    .use { createWalletsWithRecoveryHandler.handle(it) }
                    .apply {
                        if (requestOptions.responseValidation!!) {
                            validate()
                        }
                    }
            }
        }
    }
}
