/*
 * Declares the blocking Ethereum wallet operations: signing text or binary messages, signing and
 * sending transactions, and creating a wallet with email recovery. Each operation comes as a pair
 * of overloads, one with RequestOptions and one without. In the implementation shown, the shorter
 * one forwards RequestOptions.none(). Signing and sending take either a privateKey string or a
 * userJwt together with the wallet ID. They return the data payload of the matching
 * WalletRpcResponse variant rather than the whole response.
 */
package io.lanvira.api.services.blocking

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryResponse
import io.lanvira.api.models.wallets.WalletRpcParams
import io.lanvira.api.models.wallets.WalletRpcResponse

interface LanviraEthereumRpcService {

    /**
     * String overload; the implementation sends the text unchanged with UTF_8 encoding.
     */
    fun signMessage(walletId: String, message: String, privateKey: String, requestOptions: RequestOptions) : WalletRpcResponse.PersonalSign.Data
    fun signMessage(walletId: String, message: String, privateKey: String) : WalletRpcResponse.PersonalSign.Data
    /**
     * ByteArray overload; the implementation hex-encodes the bytes and marks the encoding HEX, so
     * the message does not need to be valid text.
     */
    fun signMessage(walletId: String, message: ByteArray, privateKey: String, requestOptions: RequestOptions): WalletRpcResponse.PersonalSign.Data
    fun signMessage(walletId: String, message: ByteArray, privateKey: String): WalletRpcResponse.PersonalSign.Data

    /**
     * Builds an eth sign-transaction request and returns only its signed data, with no separate
     * error check.
     */
    fun signTransaction(walletId: String, transaction: WalletRpcParams.Body.EthSignTransaction.Params.Transaction, privateKey: String, requestOptions: RequestOptions): WalletRpcResponse.EthSignTransaction.Data
    fun signTransaction(walletId: String, transaction: WalletRpcParams.Body.EthSignTransaction.Params.Transaction, privateKey: String): WalletRpcResponse.EthSignTransaction.Data

    /**
     * caip2 goes into the request body; the implementation throws RpcError when the response has
     * no data.
     */
    fun sendTransaction(walletId: String, caip2: String, transaction: WalletRpcParams.Body.EthSendTransaction.Params.Transaction, privateKey: String, requestOptions: RequestOptions): WalletRpcResponse.EthSendTransaction.Data
    fun sendTransaction(walletId: String, caip2: String, transaction: WalletRpcParams.Body.EthSendTransaction.Params.Transaction, privateKey: String) : WalletRpcResponse.EthSendTransaction.Data

    /**
     * Requests one Ethereum wallet whose primary signer is subjectId and whose recovery user has
     * the email address as its only linked account.
     */
    fun createWalletWithEmailRecovery(subjectId: String, emailAddress: String, requestOptions: RequestOptions) : WalletCreateWalletsWithRecoveryResponse
    fun createWalletWithEmailRecovery(subjectId: String, emailAddress: String) : WalletCreateWalletsWithRecoveryResponse

    /**
     * Same request as signTransaction, but the user JWT is passed to the wallet service instead of
     * a private key.
     */
    fun signTransactionWithJwt(walletId: String, transaction: WalletRpcParams.Body.EthSignTransaction.Params.Transaction, userJwt: String, requestOptions: RequestOptions): WalletRpcResponse.EthSignTransaction.Data
    fun signTransactionWithJwt(walletId: String, transaction: WalletRpcParams.Body.EthSignTransaction.Params.Transaction, userJwt: String): WalletRpcResponse.EthSignTransaction.Data

    /**
     * Same request and error handling as sendTransaction, passing the user JWT instead of a
     * private key.
     */
    fun sendTransactionWithJwt(walletId: String, caip2: String, transaction: WalletRpcParams.Body.EthSendTransaction.Params.Transaction, userJwt: String, requestOptions: RequestOptions): WalletRpcResponse.EthSendTransaction.Data
    fun sendTransactionWithJwt(walletId: String, caip2: String, transaction: WalletRpcParams.Body.EthSendTransaction.Params.Transaction, userJwt: String) : WalletRpcResponse.EthSendTransaction.Data
}
