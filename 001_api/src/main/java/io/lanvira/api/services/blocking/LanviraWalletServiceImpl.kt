/*
 * Wraps a WalletService and adds calls that build recovery parameters or sign requests locally
 * before handing them to the wrapped service. For update and rpc, the params are turned into JSON
 * and signed together with their headers, the HTTP method and a URL rebuilt from baseUrl. The
 * signature is then put into a rebuilt params object, and that object is what gets sent.
 * rpcWithJwt first trades a user JWT for an authorization key through JwtExchange and then takes
 * the same signing path. Each overload without RequestOptions forwards with RequestOptions.none().
 */
package io.lanvira.api.services.blocking

import io.lanvira.api.core.Params
import io.lanvira.api.core.RequestOptions
import io.lanvira.api.core.http.HttpMethod
import io.lanvira.api.models.wallets.Wallet
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryParams
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryParams.Wallet.ChainType
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryResponse
import io.lanvira.api.models.wallets.WalletRpcParams
import io.lanvira.api.models.wallets.WalletRpcResponse
import io.lanvira.api.models.wallets.WalletUpdateParams
import io.lanvira.api.signing.RequestSigner
import io.lanvira.api.signing.SignableRequest
import io.lanvira.api.usersigners.JwtExchange
import io.lanvira.api.util.ParamsToJson

/**
 * Adds the signing and email-recovery helpers of LanviraWalletService and delegates every other
 * WalletService call unchanged to walletService; appId and baseUrl are used only for request
 * signing.
 */
class LanviraWalletServiceImpl(
    private val walletService: WalletService,
    private val appId: String,
    private val baseUrl: String,
) : LanviraWalletService, WalletService by walletService {

    /**
     * Returns a new wrapper on each call, built around this instance rather than the wrapped
     * walletService; solana() below does the same.
     */
    override fun ethereum(): LanviraEthereumRpcService = LanviraEthereumRpcServiceImpl(this)

    override fun solana(): LanviraSolanaRpcService = LanviraSolanaRpcServiceImpl(this)

    override fun createWalletsWithEmailRecovery(
        chains: List<ChainType>,
        subjectId: String,
        emailAddress: String,
        requestOptions: RequestOptions,
    ): WalletCreateWalletsWithRecoveryResponse {
        // Each requested chain gets its own wallet entry with an empty policy list, all under the
        // single primary signer subjectId. The recovery user has exactly one linked account, of
        // type EMAIL. An empty chains list gives an empty wallets list, which is still sent.
        val params = WalletCreateWalletsWithRecoveryParams.builder()
            .primarySigner(WalletCreateWalletsWithRecoveryParams.PrimarySigner.builder().subjectId(subjectId).build())
            .wallets(chains.map { chain ->
                WalletCreateWalletsWithRecoveryParams.Wallet.builder()
                    .chainType(chain)
                    .policyIds(emptyList())
                    .build()
            })
            .recoveryUser(
                WalletCreateWalletsWithRecoveryParams.RecoveryUser.builder()
                    .addLinkedAccount(
                        WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount.UnionMember0.builder()
                            .type(WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount.UnionMember0.Type.EMAIL)
                            .address(emailAddress)
                            .build()
                    )
                    .build()
            ).build()

        return walletService.createWalletsWithRecovery(
            params,
            requestOptions,
        )

    }

    /**
     * Same call with default request options; every short overload in this class follows this
     * pattern.
     */
    override fun createWalletsWithEmailRecovery(
        chains: List<ChainType>,
        subjectId: String,
        emailAddress: String,
    ): WalletCreateWalletsWithRecoveryResponse =
        createWalletsWithEmailRecovery(
            chains,
            subjectId,
            emailAddress,
            RequestOptions.none(),
        )

    override fun update(
        params: WalletUpdateParams,
        privateKey: String,
        requestOptions: RequestOptions,
    ): Wallet {
        // The JSON is built from params before the signature is attached, so the signed body does
        // not contain the signature itself.
        val jsonBody = ParamsToJson(params as Params).convert()

        val httpMethod = HttpMethod.PATCH
        // The signed URL is put together here from baseUrl and the first path parameter, not taken
        // from the wrapped service, so baseUrl has to name the same host the wrapped service
        // calls.
        val walletId = params._pathParam(0)
        val url = "$baseUrl/v1/wallets/$walletId"

        // Sign the request with the given authorization key and attach the signature as a header
        val requestSigner = RequestSigner(
            privateKey,
            appId,
        )
        // Headers already on params are part of the signed input, so any header must be set before
        // update is called.
        val authorizationSignature = requestSigner.signRequest(
            SignableRequest(
                jsonBody,
                params._headers(),
                httpMethod,
                url,
            )
        )

        // The signature goes into a rebuilt params object, and only that object reaches the
        // wrapped service.
        val updatedWalletUpdateParams = params.toBuilder()
            .lanviraAuthorizationSignature(authorizationSignature)
            .build()

        // Calls the wrapped service's plain update, which sends the signed params.
        return walletService.update(
            updatedWalletUpdateParams,
            requestOptions,
        )
    }

    override fun update(
        params: WalletUpdateParams,
        privateKey: String,
    ): Wallet = update(params, privateKey, RequestOptions.none())

    override fun rpc(
        walletRpcParams: WalletRpcParams,
        privateKey: String,
        requestOptions: RequestOptions,
    ): WalletRpcResponse {
        val httpMethod = HttpMethod.POST
        // If walletId is absent, orElse(null) puts the text null into the URL, and the request is
        // still signed and sent.
        val walletId = walletRpcParams.walletId().orElse(null)
        val url = "$baseUrl/v1/wallets/$walletId/rpc"
        // The URL is built before the body here, unlike in update; neither step depends on the
        // other, so the order has no effect.
        val jsonBody = ParamsToJson(walletRpcParams as Params).convert()
        // Sign the request with the given authorization key and attach the signature as a header
        val requestSigner = RequestSigner(
            privateKey,
            appId,
        )
        val authorizationSignature = requestSigner.signRequest(
            SignableRequest(
                jsonBody,
                walletRpcParams._headers(),
                httpMethod,
                url,
            )
        )

        val updateWalletRpcParams = walletRpcParams.toBuilder()
            .lanviraAuthorizationSignature(authorizationSignature)
            .build()

        // Passes the signed copy, not the caller's walletRpcParams.
        return walletService.rpc(updateWalletRpcParams, requestOptions)
    }

    override fun rpc(
        walletRpcParams: WalletRpcParams,
        privateKey: String,
    ): WalletRpcResponse = rpc(walletRpcParams, privateKey, RequestOptions.none())

    override fun rpcWithJwt(
        walletRpcParams: WalletRpcParams,
        userJwt: String,
        requestOptions: RequestOptions,
    ): WalletRpcResponse {
        // A new JwtExchange is made over the wrapped service on each call, so the authorization
        // key is fetched again every time and nothing is cached here.
        val jwtExchange = JwtExchange(walletService)
        val authenticationResponse: JwtExchange.AuthenticatedWalletResponse =
            jwtExchange.exchangeJwtForAuthorizationKey(userJwt)
        val token = authenticationResponse.authorizationKey
        // The exchanged key takes the place of privateKey, so the request is signed exactly as in
        // rpc.
        return rpc(walletRpcParams, token, requestOptions)
    }

    override fun rpcWithJwt(
        walletRpcParams: WalletRpcParams,
        userJwt: String,
    ): WalletRpcResponse = rpcWithJwt(walletRpcParams, userJwt, RequestOptions.none())
}
