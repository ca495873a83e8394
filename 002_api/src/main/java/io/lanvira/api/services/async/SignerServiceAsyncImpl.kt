/*
 * Offers two async POST calls, one authenticating a user signer and one creating wallets with
 * recovery, each resolving to its response model. Both parsers are made once per
 * WithRawResponseImpl with readWith, from a JSON handler wrapped with the shared error handler.
 * Each raw method passes its parser to sendAsync, which merges per-call options over the client
 * defaults; the parsed methods then call parse() on the completed raw response.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.ClientOptions
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.handlers.errorHandler
import io.lanvira.api.core.handlers.jsonHandler
import io.lanvira.api.core.handlers.withErrorHandler
import io.lanvira.api.core.http.HttpMethod
import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.signers.SignerAuthenticateParams
import io.lanvira.api.models.signers.SignerAuthenticateResponse
import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryParams
import io.lanvira.api.models.signers.SignerCreateWalletsWithRecoveryResponse
import io.lanvira.api.services.jsonBody
import io.lanvira.api.services.readWith
import io.lanvira.api.services.sendAsync
import java.util.concurrent.CompletableFuture

/** The parsed methods issue the raw request and parse it once it completes. */
class SignerServiceAsyncImpl(private val clientOptions: ClientOptions) : SignerServiceAsync {

    /**
     * Built on first use and then reused; synchronized lazy keeps concurrent first calls to one
     * instance.
     */
    private val withRawResponse: SignerServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): SignerServiceAsync.WithRawResponse = withRawResponse

    /**
     * If parsing or validation throws inside thenApply, the returned future completes
     * exceptionally instead of the error reaching the caller directly.
     */
    override fun authenticate(
        params: SignerAuthenticateParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<SignerAuthenticateResponse> =
        // post /v1/user_signers/authenticate
        withRawResponse().authenticate(params, requestOptions).thenApply { it.parse() }

    override fun createWalletsWithRecovery(
        params: SignerCreateWalletsWithRecoveryParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<SignerCreateWalletsWithRecoveryResponse> =
        // post /v1/wallets_with_recovery
        withRawResponse().createWalletsWithRecovery(params, requestOptions).thenApply { it.parse() }

    /** Handlers are built once per instance from the client's JSON mapper. */
    class WithRawResponseImpl(internal val clientOptions: ClientOptions) : SignerServiceAsync.WithRawResponse {

        private val errorHandler = errorHandler(clientOptions.jsonMapper())

        /**
         * Made once and reused for every authenticate call; the response and the call's merged
         * options are supplied only when sendAsync invokes it.
         */
        private val authenticateParser =
            readWith(
                jsonHandler<SignerAuthenticateResponse>(clientOptions.jsonMapper()).withErrorHandler(errorHandler)
            ) {
                // Runs only when the merged options have responseValidation set, after the body
                // has been read and the response closed.
                it.validate()
            }

        private val createWalletsWithRecoveryParser =
            readWith(
                jsonHandler<SignerCreateWalletsWithRecoveryResponse>(clientOptions.jsonMapper())
                    .withErrorHandler(errorHandler)
            ) {
                it.validate()
            }

        /**
         * The three segments are added in order, giving POST v1/user_signers/authenticate with
         * params._body() as JSON.
         */
        override fun authenticate(
            params: SignerAuthenticateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<SignerAuthenticateResponse>> =
            clientOptions.sendAsync(
                HttpMethod.POST,
                listOf("v1", "user_signers", "authenticate"),
                params,
                requestOptions,
                clientOptions.jsonBody(params._body()),
                authenticateParser,
            )

        /**
         * This path carries no id, so the segment list is fixed and only the body varies between
         * calls.
         */
        override fun createWalletsWithRecovery(
            params: SignerCreateWalletsWithRecoveryParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<SignerCreateWalletsWithRecoveryResponse>> =
            clientOptions.sendAsync(
                HttpMethod.POST,
                listOf("v1", "wallets_with_recovery"),
                params,
                requestOptions,
                clientOptions.jsonBody(params._body()),
                createWalletsWithRecoveryParser,
            )
    }
}
