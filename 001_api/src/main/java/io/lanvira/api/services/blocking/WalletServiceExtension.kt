/*
 * Declares extra wallet operations: RPC wrappers per chain, wallet creation with email recovery,
 * and update and rpc calls signed with a private key or with a key obtained from a user JWT. Every
 * operation except ethereum and solana comes as a pair, one overload taking RequestOptions and one
 * without.
 */
package io.lanvira.api.services.blocking

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.models.wallets.Wallet
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryParams.Wallet.ChainType
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryResponse
import io.lanvira.api.models.wallets.WalletRpcParams
import io.lanvira.api.models.wallets.WalletRpcResponse
import io.lanvira.api.models.wallets.WalletUpdateParams

interface WalletServiceExtension {
    fun ethereum(): LanviraEthereumRpcService

    fun solana(): LanviraSolanaRpcService

    fun createWalletsWithEmailRecovery(
        chains: List<ChainType>,
        subjectId: String,
        emailAddress: String,
        requestOptions: RequestOptions,
    ): WalletCreateWalletsWithRecoveryResponse

    fun createWalletsWithEmailRecovery(
        chains: List<ChainType>,
        subjectId: String,
        emailAddress: String,
    ): WalletCreateWalletsWithRecoveryResponse

    /**
     * privateKey is the authorization key that signs the request before it is sent.
     */
    fun update(
        params: WalletUpdateParams,
        privateKey: String,
        requestOptions: RequestOptions,
    ): Wallet

    fun update(
        params: WalletUpdateParams,
        privateKey: String,
    ): Wallet

    fun rpc(
        walletRpcParams: WalletRpcParams,
        privateKey: String,
        requestOptions: RequestOptions,
    ): WalletRpcResponse

    fun rpc(
        walletRpcParams: WalletRpcParams,
        privateKey: String,
    ): WalletRpcResponse

    /**
     * userJwt is first exchanged for an authorization key, which then signs the call as in rpc.
     */
    fun rpcWithJwt(
        walletRpcParams: WalletRpcParams,
        userJwt: String,
        requestOptions: RequestOptions,
    ): WalletRpcResponse

    fun rpcWithJwt(
        walletRpcParams: WalletRpcParams,
        userJwt: String,
    ): WalletRpcResponse
}
