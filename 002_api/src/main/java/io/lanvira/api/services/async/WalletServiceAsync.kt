package io.lanvira.api.services.async

import io.lanvira.api.core.RequestOptions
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
import java.util.concurrent.CompletableFuture

/** Creates, retrieves, updates and lists wallets asynchronously. */
interface WalletServiceAsync {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /** Create a wallet. */
    fun create(params: WalletCreateParams): CompletableFuture<Wallet> =
        create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: WalletCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Wallet>

    /** Get wallet by id. */
    fun retrieve(walletId: String): CompletableFuture<Wallet> =
        retrieve(walletId, WalletRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        walletId: String,
        params: WalletRetrieveParams = WalletRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Wallet> =
        retrieve(params.toBuilder().walletId(walletId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        walletId: String,
        params: WalletRetrieveParams = WalletRetrieveParams.none(),
    ): CompletableFuture<Wallet> = retrieve(walletId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(params: WalletRetrieveParams): CompletableFuture<Wallet> =
        retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: WalletRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Wallet>

    /** @see retrieve */
    fun retrieve(walletId: String, requestOptions: RequestOptions): CompletableFuture<Wallet> =
        retrieve(walletId, WalletRetrieveParams.none(), requestOptions)

    /** Update a wallet by id. */
    fun update(walletId: String): CompletableFuture<Wallet> =
        update(walletId, WalletUpdateParams.none())

    /** @see update */
    fun update(
        walletId: String,
        params: WalletUpdateParams = WalletUpdateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Wallet> =
        update(params.toBuilder().walletId(walletId).build(), requestOptions)

    /** @see update */
    fun update(
        walletId: String,
        params: WalletUpdateParams = WalletUpdateParams.none(),
    ): CompletableFuture<Wallet> = update(walletId, params, RequestOptions.none())

    /** @see update */
    fun update(params: WalletUpdateParams): CompletableFuture<Wallet> =
        update(params, RequestOptions.none())

    /** @see update */
    fun update(
        params: WalletUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<Wallet>

    /** @see update */
    fun update(walletId: String, requestOptions: RequestOptions): CompletableFuture<Wallet> =
        update(walletId, WalletUpdateParams.none(), requestOptions)

    /** Lists wallets, one page at a time. */
    fun list(): CompletableFuture<WalletListPageAsync> = list(WalletListParams.none())

    /** @see list */
    fun list(
        params: WalletListParams = WalletListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<WalletListPageAsync>

    /** @see list */
    fun list(
        params: WalletListParams = WalletListParams.none()
    ): CompletableFuture<WalletListPageAsync> = list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): CompletableFuture<WalletListPageAsync> =
        list(WalletListParams.none(), requestOptions)

    /** Authenticates with a JWT. */
    fun authenticateWithJwt(
        params: WalletAuthenticateWithJwtParams
    ): CompletableFuture<WalletAuthenticateWithJwtResponse> =
        authenticateWithJwt(params, RequestOptions.none())

    /** @see authenticateWithJwt */
    fun authenticateWithJwt(
        params: WalletAuthenticateWithJwtParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<WalletAuthenticateWithJwtResponse>

    /** Create wallets with recovery. */
    fun createWalletsWithRecovery(
        params: WalletCreateWalletsWithRecoveryParams
    ): CompletableFuture<WalletCreateWalletsWithRecoveryResponse> =
        createWalletsWithRecovery(params, RequestOptions.none())

    /** @see createWalletsWithRecovery */
    fun createWalletsWithRecovery(
        params: WalletCreateWalletsWithRecoveryParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<WalletCreateWalletsWithRecoveryResponse>

    /** Send an RPC request on behalf of a wallet. */
    fun rpc(walletId: String): CompletableFuture<WalletRpcResponse> =
        rpc(walletId, WalletRpcParams.none())

    /** @see rpc */
    fun rpc(
        walletId: String,
        params: WalletRpcParams = WalletRpcParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<WalletRpcResponse> =
        rpc(params.toBuilder().walletId(walletId).build(), requestOptions)

    /** @see rpc */
    fun rpc(
        walletId: String,
        params: WalletRpcParams = WalletRpcParams.none(),
    ): CompletableFuture<WalletRpcResponse> = rpc(walletId, params, RequestOptions.none())

    /** @see rpc */
    fun rpc(params: WalletRpcParams): CompletableFuture<WalletRpcResponse> =
        rpc(params, RequestOptions.none())

    /** @see rpc */
    fun rpc(
        params: WalletRpcParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): CompletableFuture<WalletRpcResponse>

    /** @see rpc */
    fun rpc(walletId: String, requestOptions: RequestOptions): CompletableFuture<WalletRpcResponse> =
        rpc(walletId, WalletRpcParams.none(), requestOptions)

    /** A view of [WalletServiceAsync] that provides access to raw HTTP responses for each method. */
    interface WithRawResponse {

        /**
         * Returns a raw HTTP response, but is otherwise the same as [WalletServiceAsync.create].
         */
        fun create(params: WalletCreateParams): CompletableFuture<HttpResponseFor<Wallet>> =
            create(params, RequestOptions.none())

        /** @see create */
        fun create(
            params: WalletCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Wallet>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [WalletServiceAsync.retrieve].
         */
        fun retrieve(walletId: String): CompletableFuture<HttpResponseFor<Wallet>> =
            retrieve(walletId, WalletRetrieveParams.none())

        /** @see retrieve */
        fun retrieve(
            walletId: String,
            params: WalletRetrieveParams = WalletRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Wallet>> =
            retrieve(params.toBuilder().walletId(walletId).build(), requestOptions)

        /** @see retrieve */
        fun retrieve(
            walletId: String,
            params: WalletRetrieveParams = WalletRetrieveParams.none(),
        ): CompletableFuture<HttpResponseFor<Wallet>> =
            retrieve(walletId, params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            params: WalletRetrieveParams
        ): CompletableFuture<HttpResponseFor<Wallet>> = retrieve(params, RequestOptions.none())

        /** @see retrieve */
        fun retrieve(
            params: WalletRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Wallet>>

        /** @see retrieve */
        fun retrieve(
            walletId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Wallet>> =
            retrieve(walletId, WalletRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [WalletServiceAsync.update].
         */
        fun update(walletId: String): CompletableFuture<HttpResponseFor<Wallet>> =
            update(walletId, WalletUpdateParams.none())

        /** @see update */
        fun update(
            walletId: String,
            params: WalletUpdateParams = WalletUpdateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Wallet>> =
            update(params.toBuilder().walletId(walletId).build(), requestOptions)

        /** @see update */
        fun update(
            walletId: String,
            params: WalletUpdateParams = WalletUpdateParams.none(),
        ): CompletableFuture<HttpResponseFor<Wallet>> =
            update(walletId, params, RequestOptions.none())

        /** @see update */
        fun update(params: WalletUpdateParams): CompletableFuture<HttpResponseFor<Wallet>> =
            update(params, RequestOptions.none())

        /** @see update */
        fun update(
            params: WalletUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<Wallet>>

        /** @see update */
        fun update(
            walletId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<Wallet>> =
            update(walletId, WalletUpdateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [WalletServiceAsync.list].
         */
        fun list(): CompletableFuture<HttpResponseFor<WalletListPageAsync>> =
            list(WalletListParams.none())

        /** @see list */
        fun list(
            params: WalletListParams = WalletListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<WalletListPageAsync>>

        /** @see list */
        fun list(
            params: WalletListParams = WalletListParams.none()
        ): CompletableFuture<HttpResponseFor<WalletListPageAsync>> =
            list(params, RequestOptions.none())

        /** @see list */
        fun list(
            requestOptions: RequestOptions
        ): CompletableFuture<HttpResponseFor<WalletListPageAsync>> =
            list(WalletListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [WalletServiceAsync.authenticateWithJwt].
         */
        fun authenticateWithJwt(
            params: WalletAuthenticateWithJwtParams
        ): CompletableFuture<HttpResponseFor<WalletAuthenticateWithJwtResponse>> =
            authenticateWithJwt(params, RequestOptions.none())

        /** @see authenticateWithJwt */
        fun authenticateWithJwt(
            params: WalletAuthenticateWithJwtParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<WalletAuthenticateWithJwtResponse>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [WalletServiceAsync.createWalletsWithRecovery].
         */
        fun createWalletsWithRecovery(
            params: WalletCreateWalletsWithRecoveryParams
        ): CompletableFuture<HttpResponseFor<WalletCreateWalletsWithRecoveryResponse>> =
            createWalletsWithRecovery(params, RequestOptions.none())

        /** @see createWalletsWithRecovery */
        fun createWalletsWithRecovery(
            params: WalletCreateWalletsWithRecoveryParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<WalletCreateWalletsWithRecoveryResponse>>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [WalletServiceAsync.rpc].
         */
        fun rpc(walletId: String): CompletableFuture<HttpResponseFor<WalletRpcResponse>> =
            rpc(walletId, WalletRpcParams.none())

        /** @see rpc */
        fun rpc(
            walletId: String,
            params: WalletRpcParams = WalletRpcParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<WalletRpcResponse>> =
            rpc(params.toBuilder().walletId(walletId).build(), requestOptions)

        /** @see rpc */
        fun rpc(
            walletId: String,
            params: WalletRpcParams = WalletRpcParams.none(),
        ): CompletableFuture<HttpResponseFor<WalletRpcResponse>> =
            rpc(walletId, params, RequestOptions.none())

        /** @see rpc */
        fun rpc(params: WalletRpcParams): CompletableFuture<HttpResponseFor<WalletRpcResponse>> =
            rpc(params, RequestOptions.none())

        /** @see rpc */
        fun rpc(
            params: WalletRpcParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): CompletableFuture<HttpResponseFor<WalletRpcResponse>>

        /** @see rpc */
        fun rpc(
            walletId: String,
            requestOptions: RequestOptions,
        ): CompletableFuture<HttpResponseFor<WalletRpcResponse>> =
            rpc(walletId, WalletRpcParams.none(), requestOptions)
    }
}
