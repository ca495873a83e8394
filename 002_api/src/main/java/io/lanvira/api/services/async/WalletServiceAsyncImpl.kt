/*
 * Provides async wallet calls for create, retrieve, update, list, JWT authentication, creating
 * wallets with recovery and RPC, each resolving to its model or page. The parsed methods forward
 * to a lazily made WithRawResponseImpl and map its completed HttpResponseFor with a per-call
 * closure object. That instance builds one handler per call at construction, each wrapped with one
 * shared error handler, and passes itself, the response and the merged options to per-call parser
 * objects. Because sendAsync merges options before sending, the parser sees the same options the
 * request used.
 */
package io.lanvira.api.services.async

import io.lanvira.api.core.ClientOptions
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.handlers.errorHandler
import io.lanvira.api.core.handlers.withErrorHandler
import io.lanvira.api.core.http.HttpMethod
import io.lanvira.api.core.http.HttpResponseFor
import io.lanvira.api.models.wallets.Wallet
import io.lanvira.api.models.wallets.WalletAuthenticateWithJwtParams
import io.lanvira.api.models.wallets.WalletAuthenticateWithJwtResponse
import io.lanvira.api.models.wallets.WalletCreateParams
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryParams
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryResponse
import io.lanvira.api.models.wallets.WalletListPageAsync
import io.lanvira.api.models.wallets.WalletListParams
import io.lanvira.api.models.wallets.WalletRetrieveParams
import io.lanvira.api.models.wallets.WalletRpcParams
import io.lanvira.api.models.wallets.WalletRpcResponse
import io.lanvira.api.models.wallets.WalletUpdateParams
import io.lanvira.api.services.jsonBody
import io.lanvira.api.services.sendAsync
import java.util.concurrent.CompletableFuture

/** The parsed methods issue the raw request and parse it once it completes. */
class WalletServiceAsyncImpl(private val clientOptions: ClientOptions) : WalletServiceAsync {

    /**
     * Created on first use and then reused; Kotlin's synchronized lazy yields a single instance
     * even when threads race on the first call.
     */
    private val withRawResponse: WalletServiceAsync.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): WalletServiceAsync.WithRawResponse = withRawResponse

    /**
     * If the raw future fails, the closure is skipped and the returned future fails with a
     * CompletionException around the cause.
     */
    override fun create(params: WalletCreateParams, requestOptions: RequestOptions): CompletableFuture<Wallet> =
        // post /v1/wallets
        withRawResponse().create(params, requestOptions).thenApply(WalletServiceAsyncImplCreateClosure)

    override fun retrieve(
        params: WalletRetrieveParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<Wallet> =
        // get /v1/wallets/{wallet_id}
        withRawResponse().retrieve(params, requestOptions).thenApply(WalletServiceAsyncImplRetrieveClosure)

    override fun update(params: WalletUpdateParams, requestOptions: RequestOptions): CompletableFuture<Wallet> =
        // patch /v1/wallets/{wallet_id}
        withRawResponse().update(params, requestOptions).thenApply(WalletServiceAsyncImplUpdateClosure)

    override fun list(
        params: WalletListParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<WalletListPageAsync> =
        // get /v1/wallets
        withRawResponse().list(params, requestOptions).thenApply(WalletServiceAsyncImplListClosure)

    /**
     * The closure runs on the thread that completes the raw future, or on the caller's thread if
     * that future has already completed.
     */
    override fun authenticateWithJwt(
        params: WalletAuthenticateWithJwtParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<WalletAuthenticateWithJwtResponse> =
        // post /v1/wallets/authenticate
        withRawResponse()
            .authenticateWithJwt(params, requestOptions)
            .thenApply(WalletServiceAsyncImplAuthenticateWithJwtClosure)

    override fun createWalletsWithRecovery(
        params: WalletCreateWalletsWithRecoveryParams,
        requestOptions: RequestOptions,
    ): CompletableFuture<WalletCreateWalletsWithRecoveryResponse> =
        // post /v1/wallets_with_recovery
        withRawResponse()
            .createWalletsWithRecovery(params, requestOptions)
            .thenApply(WalletServiceAsyncImplCreateWalletsWithRecoveryClosure)

    /**
     * Any exception from the mapping closure completes the returned future exceptionally rather
     * than being thrown from rpc itself.
     */
    override fun rpc(params: WalletRpcParams, requestOptions: RequestOptions): CompletableFuture<WalletRpcResponse> =
        // post /v1/wallets/{wallet_id}/rpc
        withRawResponse().rpc(params, requestOptions).thenApply(WalletServiceAsyncImplRpcClosure)

    /** Handlers are built once per instance from the client's JSON mapper. */
    class WithRawResponseImpl(internal val clientOptions: ClientOptions) : WalletServiceAsync.WithRawResponse {

        // A single error handler instance wraps all seven handlers below.
        private val errorHandler = errorHandler(clientOptions.jsonMapper())

        // Held as fields, so each handler is built once per WithRawResponseImpl rather than once
        // per request.
        internal val createHandler = WalletJsonHandler1(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

        internal val retrieveHandler = WalletJsonHandler2(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

        internal val updateHandler = WalletJsonHandler3(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

        internal val listHandler = WalletListPageJsonHandler(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

        internal val authenticateWithJwtHandler =
            WalletAuthenticateWithJwtJsonHandler(clientOptions.jsonMapper()).withErrorHandler(errorHandler)

        // Like the named handlers above, these two get the shared error handler and are built from
        // the client's JSON mapper.
        internal val createWalletsWithRecoveryHandler =
            WalletServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure6(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        internal val rpcHandler =
            WalletServiceAsyncImplWithRawResponseImplSpecialInlinedJsonHandlerClosure7(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        // The JSON body comes from params._body() and is written when sendAsync applies the setter
        // to the request builder.
        override fun create(
            params: WalletCreateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Wallet>> =
            clientOptions.sendAsync(
                HttpMethod.POST,
                listOf("v1", "wallets"),
                params,
                requestOptions,
                clientOptions.jsonBody(params._body()),
            ) { response, options ->
                RawCreateWalletResponse(response, this, options)
            }

        // GET with no body; for wallet w1 from _pathParam(0) the path is v1/wallets/w1.
        override fun retrieve(
            params: WalletRetrieveParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Wallet>> =
            clientOptions.sendAsync(
                HttpMethod.GET,
                listOf("v1", "wallets", params._pathParam(0)),
                params,
                requestOptions,
            ) { response, options ->
                RawRetrieveWalletResponse(response, this, options)
            }

        override fun update(
            params: WalletUpdateParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Wallet>> =
            clientOptions.sendAsync(
                HttpMethod.PATCH,
                listOf("v1", "wallets", params._pathParam(0)),
                params,
                requestOptions,
                clientOptions.jsonBody(params._body()),
            ) { response, options ->
                WalletServiceAsyncImplWithRawResponseImplUpdateClosure2x1(response, this, options)
            }

        // No body is sent; the page object is the only wallet parser that also receives params.
        override fun list(
            params: WalletListParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<WalletListPageAsync>> =
            clientOptions.sendAsync(HttpMethod.GET, listOf("v1", "wallets"), params, requestOptions) {
                // The parser type has no receiver, so this refers to the WithRawResponseImpl that
                // owns listHandler.
                response, options ->
                RawWalletListPage(response, this, options, params)
            }

        override fun authenticateWithJwt(
            params: WalletAuthenticateWithJwtParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<WalletAuthenticateWithJwtResponse>> =
            clientOptions.sendAsync(
                HttpMethod.POST,
                listOf("v1", "wallets", "authenticate"),
                params,
                requestOptions,
                clientOptions.jsonBody(params._body()),
            ) { response, options ->
                RawAuthenticateWithJwtResponse(response, this, options)
            }

        // Same path as the signer service's recovery call, but the response is parsed as
        // WalletCreateWalletsWithRecoveryResponse.
        override fun createWalletsWithRecovery(
            params: WalletCreateWalletsWithRecoveryParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<WalletCreateWalletsWithRecoveryResponse>> =
            clientOptions.sendAsync(
                HttpMethod.POST,
                listOf("v1", "wallets_with_recovery"),
                params,
                requestOptions,
                clientOptions.jsonBody(params._body()),
            ) { response, options ->
                RawCreateWalletsWithRecoveryResponse(response, this, options)
            }

        // Unlike the other wallet POSTs the body is optional: the setter object is built with the
        // request builder and this instance only when _body() is present. Wallet w1 posts to
        // v1/wallets/w1/rpc.
        override fun rpc(
            params: WalletRpcParams,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<WalletRpcResponse>> =
            clientOptions.sendAsync(
                HttpMethod.POST,
                listOf("v1", "wallets", params._pathParam(0), "rpc"),
                params,
                requestOptions,
                { params._body().ifPresent(RpcRequestBodySetter(this, this@WithRawResponseImpl)) },
            ) { response, options ->
                RawRpcResponse(response, this, options)
            }
    }
}
