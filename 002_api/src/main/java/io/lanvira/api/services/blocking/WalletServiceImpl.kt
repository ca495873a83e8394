/*
 * Blocking wallet calls. Parsed methods forward to a raw-response layer, then parse its
 * HttpResponseFor. The raw layer makes one error handler and one JSON handler per call from the
 * client's mapper. It sends each request with send, which takes the method, path segments, params,
 * options, an optional body and a reader. Create, update and authenticateWithJwt read with
 * readWith plus a validate step. Retrieve, list, createWalletsWithRecovery and rpc read through
 * closure objects given the response, this service and the options. The rpc body is built by a
 * lambda rather than jsonBody.
 */
package io.lanvira.api.services.blocking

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
import io.lanvira.api.models.wallets.WalletListPage
import io.lanvira.api.models.wallets.WalletListParams
import io.lanvira.api.models.wallets.WalletRetrieveParams
import io.lanvira.api.models.wallets.WalletRpcParams
import io.lanvira.api.models.wallets.WalletRpcResponse
import io.lanvira.api.models.wallets.WalletUpdateParams
import io.lanvira.api.services.jsonBody
import io.lanvira.api.services.readWith
import io.lanvira.api.services.send

/** The parsed methods issue the raw request and parse it. */
class WalletServiceImpl(private val clientOptions: ClientOptions) : WalletService {

    /**
     * Lazy: the raw layer and its seven handlers are built only when a wallet call is first made,
     * then reused.
     */
    private val withRawResponse: WalletService.WithRawResponse by lazy {
        WithRawResponseImpl(clientOptions)
    }

    override fun withRawResponse(): WalletService.WithRawResponse = withRawResponse

    override fun create(params: WalletCreateParams, requestOptions: RequestOptions): Wallet =
        // post /v1/wallets
        withRawResponse().create(params, requestOptions).parse()

    override fun retrieve(params: WalletRetrieveParams, requestOptions: RequestOptions): Wallet =
        // get /v1/wallets/{wallet_id}
        withRawResponse().retrieve(params, requestOptions).parse()

    override fun update(params: WalletUpdateParams, requestOptions: RequestOptions): Wallet =
        // patch /v1/wallets/{wallet_id}
        withRawResponse().update(params, requestOptions).parse()

    override fun list(params: WalletListParams, requestOptions: RequestOptions): WalletListPage =
        // get /v1/wallets
        withRawResponse().list(params, requestOptions).parse()

    /**
     * The path has no wallet id. The fixed segment "authenticate" follows "wallets".
     */
    override fun authenticateWithJwt(
        params: WalletAuthenticateWithJwtParams,
        requestOptions: RequestOptions,
    ): WalletAuthenticateWithJwtResponse =
        // post /v1/wallets/authenticate
        withRawResponse().authenticateWithJwt(params, requestOptions).parse()

    /**
     * Posts to wallets_with_recovery, a path beside wallets, not under it.
     */
    override fun createWalletsWithRecovery(
        params: WalletCreateWalletsWithRecoveryParams,
        requestOptions: RequestOptions,
    ): WalletCreateWalletsWithRecoveryResponse =
        // post /v1/wallets_with_recovery
        withRawResponse().createWalletsWithRecovery(params, requestOptions).parse()

    /**
     * The RPC call goes to one wallet, so its id appears in the path.
     */
    override fun rpc(params: WalletRpcParams, requestOptions: RequestOptions): WalletRpcResponse =
        // post /v1/wallets/{wallet_id}/rpc
        withRawResponse().rpc(params, requestOptions).parse()

    /** Handlers are built once per instance from the client's JSON mapper. */
    class WithRawResponseImpl(internal val clientOptions: ClientOptions) : WalletService.WithRawResponse {

        // Shared by all seven handlers below, so every wallet call reads error answers the same
        // way.
        private val errorHandler = errorHandler(clientOptions.jsonMapper())

        // Internal, not private, so these handlers are reachable from elsewhere in the module.
        internal val createHandler =
            WalletServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        internal val retrieveHandler =
            WalletServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure2(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        internal val updateHandler =
            WalletServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure3(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        internal val listHandler =
            WalletServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure4(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        // Reads WalletAuthenticateWithJwtResponse. JsonFieldRulesTest shows this resolves to the
        // with- or without-encryption variant, or stays raw JSON when neither fits.
        internal val authenticateWithJwtHandler =
            WalletServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure5(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        internal val createWalletsWithRecoveryHandler =
            WalletServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure6(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        internal val rpcHandler =
            WalletServiceImplWithRawResponseImplSpecialInlinedJsonHandlerClosure7(clientOptions.jsonMapper())
                .withErrorHandler(errorHandler)

        // POST to v1/wallets, with the params' JSON body and createHandler plus validate as the
        // reader.
        override fun create(params: WalletCreateParams, requestOptions: RequestOptions): HttpResponseFor<Wallet> =
            clientOptions.send(
                HttpMethod.POST,
                listOf("v1", "wallets"),
                params,
                requestOptions,
                clientOptions.jsonBody(params._body()),
                readWith(createHandler) { it.validate() },
            )

        // GET without a body. The closure object is given the response, this service and the
        // options to read the wallet.
        override fun retrieve(params: WalletRetrieveParams, requestOptions: RequestOptions): HttpResponseFor<Wallet> =
            clientOptions.send(HttpMethod.GET, listOf("v1", "wallets", params._pathParam(0)), params, requestOptions) {
                response, options ->
                WalletServiceImplWithRawResponseImplRetrieveClosure(response, this, options)
            }

        // PATCH on the wallet's own path, carrying the update body and read by updateHandler with
        // a validate step.
        override fun update(params: WalletUpdateParams, requestOptions: RequestOptions): HttpResponseFor<Wallet> =
            clientOptions.send(
                HttpMethod.PATCH,
                listOf("v1", "wallets", params._pathParam(0)),
                params,
                requestOptions,
                clientOptions.jsonBody(params._body()),
                readWith(updateHandler) { it.validate() },
            )

        // The list closure also receives params, which no other reader in this class gets.
        override fun list(params: WalletListParams, requestOptions: RequestOptions): HttpResponseFor<WalletListPage> =
            clientOptions.send(HttpMethod.GET, listOf("v1", "wallets"), params, requestOptions) { response, options ->
                WalletServiceImplWithRawResponseImplListClosure(response, this, options, params)
            }

        override fun authenticateWithJwt(
            params: WalletAuthenticateWithJwtParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<WalletAuthenticateWithJwtResponse> =
            clientOptions.send(
                HttpMethod.POST,
                listOf("v1", "wallets", "authenticate"),
                params,
                requestOptions,
                clientOptions.jsonBody(params._body()),
                readWith(authenticateWithJwtHandler) { it.validate() },
            )

        // Sends the body with jsonBody, but reads with a closure object instead of readWith over
        // createWalletsWithRecoveryHandler.
        override fun createWalletsWithRecovery(
            params: WalletCreateWalletsWithRecoveryParams,
            requestOptions: RequestOptions,
        ): HttpResponseFor<WalletCreateWalletsWithRecoveryResponse> =
            clientOptions.send(
                HttpMethod.POST,
                listOf("v1", "wallets_with_recovery"),
                params,
                requestOptions,
                clientOptions.jsonBody(params._body()),
            ) { response, options ->
                WalletServiceImplWithRawResponseImplCreateWalletsWithRecoveryClosure(response, this, options)
            }

        // The body argument is a lambda, not jsonBody. It passes its own receiver and this service
        // to a closure that runs only when params._body() holds a value.
        override fun rpc(params: WalletRpcParams, requestOptions: RequestOptions): HttpResponseFor<WalletRpcResponse> =
            clientOptions.send(
                HttpMethod.POST,
                listOf("v1", "wallets", params._pathParam(0), "rpc"),
                params,
                requestOptions,
                {
                    // Optional.ifPresent: when the params carry no body, the closure is skipped
                    // entirely.
                    params._body().ifPresent(
                        WalletServiceImplWithRawResponseImplRpcRequestClosure1x1(this, this@WithRawResponseImpl)
                    )
                },
            ) { response, options ->
                WalletServiceImplWithRawResponseImplRpcClosure(response, this, options)
            }
    }
}
