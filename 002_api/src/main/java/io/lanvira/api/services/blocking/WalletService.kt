package io.lanvira.api.services.blocking

import com.google.errorprone.annotations.MustBeClosed
import io.lanvira.api.core.RequestOptions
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

/** Blocking service for wallet operations. */
interface WalletService {

    /**
     * Returns a view of this service that provides access to raw HTTP responses for each method.
     */
    fun withRawResponse(): WithRawResponse

    /** Creates a wallet. */
    fun create(params: WalletCreateParams): Wallet = create(params, RequestOptions.none())

    /** @see create */
    fun create(
        params: WalletCreateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Wallet

    /** Retrieve a wallet by its ID */
    fun retrieve(walletId: String): Wallet = retrieve(walletId, WalletRetrieveParams.none())

    /** @see retrieve */
    fun retrieve(
        walletId: String,
        params: WalletRetrieveParams = WalletRetrieveParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Wallet = retrieve(params.toBuilder().walletId(walletId).build(), requestOptions)

    /** @see retrieve */
    fun retrieve(
        walletId: String,
        params: WalletRetrieveParams = WalletRetrieveParams.none(),
    ): Wallet = retrieve(walletId, params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(
        params: WalletRetrieveParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Wallet

    /** @see retrieve */
    fun retrieve(params: WalletRetrieveParams): Wallet = retrieve(params, RequestOptions.none())

    /** @see retrieve */
    fun retrieve(walletId: String, requestOptions: RequestOptions): Wallet =
        retrieve(walletId, WalletRetrieveParams.none(), requestOptions)

    /** Update fields on a wallet */
    fun update(walletId: String): Wallet = update(walletId, WalletUpdateParams.none())

    /** @see update */
    fun update(
        walletId: String,
        params: WalletUpdateParams = WalletUpdateParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Wallet = update(params.toBuilder().walletId(walletId).build(), requestOptions)

    /** @see update */
    fun update(
        walletId: String,
        params: WalletUpdateParams = WalletUpdateParams.none(),
    ): Wallet = update(walletId, params, RequestOptions.none())

    /** @see update */
    fun update(
        params: WalletUpdateParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): Wallet

    /** @see update */
    fun update(params: WalletUpdateParams): Wallet = update(params, RequestOptions.none())

    /** @see update */
    fun update(walletId: String, requestOptions: RequestOptions): Wallet =
        update(walletId, WalletUpdateParams.none(), requestOptions)

    /** Lists wallets. */
    fun list(): WalletListPage = list(WalletListParams.none())

    /** @see list */
    fun list(
        params: WalletListParams = WalletListParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): WalletListPage

    /** @see list */
    fun list(params: WalletListParams = WalletListParams.none()): WalletListPage =
        list(params, RequestOptions.none())

    /** @see list */
    fun list(requestOptions: RequestOptions): WalletListPage =
        list(WalletListParams.none(), requestOptions)

    /** Authenticates with a JWT. */
    fun authenticateWithJwt(
        params: WalletAuthenticateWithJwtParams
    ): WalletAuthenticateWithJwtResponse = authenticateWithJwt(params, RequestOptions.none())

    /** @see authenticateWithJwt */
    fun authenticateWithJwt(
        params: WalletAuthenticateWithJwtParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): WalletAuthenticateWithJwtResponse

    /** Creates wallets with recovery. */
    fun createWalletsWithRecovery(
        params: WalletCreateWalletsWithRecoveryParams
    ): WalletCreateWalletsWithRecoveryResponse =
        createWalletsWithRecovery(params, RequestOptions.none())

    /** @see createWalletsWithRecovery */
    fun createWalletsWithRecovery(
        params: WalletCreateWalletsWithRecoveryParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): WalletCreateWalletsWithRecoveryResponse

    /** Execute an RPC operation on a wallet */
    fun rpc(walletId: String): WalletRpcResponse = rpc(walletId, WalletRpcParams.none())

    /** @see rpc */
    fun rpc(
        walletId: String,
        params: WalletRpcParams = WalletRpcParams.none(),
        requestOptions: RequestOptions = RequestOptions.none(),
    ): WalletRpcResponse = rpc(params.toBuilder().walletId(walletId).build(), requestOptions)

    /** @see rpc */
    fun rpc(
        walletId: String,
        params: WalletRpcParams = WalletRpcParams.none(),
    ): WalletRpcResponse = rpc(walletId, params, RequestOptions.none())

    /** @see rpc */
    fun rpc(
        params: WalletRpcParams,
        requestOptions: RequestOptions = RequestOptions.none(),
    ): WalletRpcResponse

    /** @see rpc */
    fun rpc(params: WalletRpcParams): WalletRpcResponse = rpc(params, RequestOptions.none())

    /** @see rpc */
    fun rpc(walletId: String, requestOptions: RequestOptions): WalletRpcResponse =
        rpc(walletId, WalletRpcParams.none(), requestOptions)

    /**
     * A view of [WalletService] that provides access to raw HTTP responses for each method.
     */
    interface WithRawResponse {

        /**
         * Returns a raw HTTP response, but is otherwise the same as [WalletService.create].
         */
        @MustBeClosed
        fun create(params: WalletCreateParams): HttpResponseFor<Wallet> =
            create(params, RequestOptions.none())

        /** @see create */
        @MustBeClosed
        fun create(
            params: WalletCreateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Wallet>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [WalletService.retrieve].
         */
        @MustBeClosed
        fun retrieve(walletId: String): HttpResponseFor<Wallet> =
            retrieve(walletId, WalletRetrieveParams.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            walletId: String,
            params: WalletRetrieveParams = WalletRetrieveParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Wallet> =
            retrieve(params.toBuilder().walletId(walletId).build(), requestOptions)

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            walletId: String,
            params: WalletRetrieveParams = WalletRetrieveParams.none(),
        ): HttpResponseFor<Wallet> = retrieve(walletId, params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(
            params: WalletRetrieveParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Wallet>

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(params: WalletRetrieveParams): HttpResponseFor<Wallet> =
            retrieve(params, RequestOptions.none())

        /** @see retrieve */
        @MustBeClosed
        fun retrieve(walletId: String, requestOptions: RequestOptions): HttpResponseFor<Wallet> =
            retrieve(walletId, WalletRetrieveParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [WalletService.update].
         */
        @MustBeClosed
        fun update(walletId: String): HttpResponseFor<Wallet> =
            update(walletId, WalletUpdateParams.none())

        /** @see update */
        @MustBeClosed
        fun update(
            walletId: String,
            params: WalletUpdateParams = WalletUpdateParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Wallet> =
            update(params.toBuilder().walletId(walletId).build(), requestOptions)

        /** @see update */
        @MustBeClosed
        fun update(
            walletId: String,
            params: WalletUpdateParams = WalletUpdateParams.none(),
        ): HttpResponseFor<Wallet> = update(walletId, params, RequestOptions.none())

        /** @see update */
        @MustBeClosed
        fun update(
            params: WalletUpdateParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<Wallet>

        /** @see update */
        @MustBeClosed
        fun update(params: WalletUpdateParams): HttpResponseFor<Wallet> =
            update(params, RequestOptions.none())

        /** @see update */
        @MustBeClosed
        fun update(walletId: String, requestOptions: RequestOptions): HttpResponseFor<Wallet> =
            update(walletId, WalletUpdateParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as [WalletService.list].
         */
        @MustBeClosed
        fun list(): HttpResponseFor<WalletListPage> = list(WalletListParams.none())

        /** @see list */
        @MustBeClosed
        fun list(
            params: WalletListParams = WalletListParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<WalletListPage>

        /** @see list */
        @MustBeClosed
        fun list(
            params: WalletListParams = WalletListParams.none()
        ): HttpResponseFor<WalletListPage> = list(params, RequestOptions.none())

        /** @see list */
        @MustBeClosed
        fun list(requestOptions: RequestOptions): HttpResponseFor<WalletListPage> =
            list(WalletListParams.none(), requestOptions)

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [WalletService.authenticateWithJwt].
         */
        @MustBeClosed
        fun authenticateWithJwt(
            params: WalletAuthenticateWithJwtParams
        ): HttpResponseFor<WalletAuthenticateWithJwtResponse> =
            authenticateWithJwt(params, RequestOptions.none())

        /** @see authenticateWithJwt */
        @MustBeClosed
        fun authenticateWithJwt(
            params: WalletAuthenticateWithJwtParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<WalletAuthenticateWithJwtResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as
         * [WalletService.createWalletsWithRecovery].
         */
        @MustBeClosed
        fun createWalletsWithRecovery(
            params: WalletCreateWalletsWithRecoveryParams
        ): HttpResponseFor<WalletCreateWalletsWithRecoveryResponse> =
            createWalletsWithRecovery(params, RequestOptions.none())

        /** @see createWalletsWithRecovery */
        @MustBeClosed
        fun createWalletsWithRecovery(
            params: WalletCreateWalletsWithRecoveryParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<WalletCreateWalletsWithRecoveryResponse>

        /**
         * Returns a raw HTTP response, but is otherwise the same as [WalletService.rpc].
         */
        @MustBeClosed
        fun rpc(walletId: String): HttpResponseFor<WalletRpcResponse> =
            rpc(walletId, WalletRpcParams.none())

        /** @see rpc */
        @MustBeClosed
        fun rpc(
            walletId: String,
            params: WalletRpcParams = WalletRpcParams.none(),
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<WalletRpcResponse> =
            rpc(params.toBuilder().walletId(walletId).build(), requestOptions)

        /** @see rpc */
        @MustBeClosed
        fun rpc(
            walletId: String,
            params: WalletRpcParams = WalletRpcParams.none(),
        ): HttpResponseFor<WalletRpcResponse> = rpc(walletId, params, RequestOptions.none())

        /** @see rpc */
        @MustBeClosed
        fun rpc(
            params: WalletRpcParams,
            requestOptions: RequestOptions = RequestOptions.none(),
        ): HttpResponseFor<WalletRpcResponse>

        /** @see rpc */
        @MustBeClosed
        fun rpc(params: WalletRpcParams): HttpResponseFor<WalletRpcResponse> =
            rpc(params, RequestOptions.none())

        /** @see rpc */
        @MustBeClosed
        fun rpc(walletId: String, requestOptions: RequestOptions): HttpResponseFor<WalletRpcResponse> =
            rpc(walletId, WalletRpcParams.none(), requestOptions)
    }
}
