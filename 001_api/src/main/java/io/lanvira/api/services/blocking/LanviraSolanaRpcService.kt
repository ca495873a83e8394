/*
 * Declares the Solana operations that sit on top of the blocking wallet RPC service: signing a
 * message, signing a transaction, signing and sending one, and creating a wallet with email
 * recovery. Every operation comes as a pair of overloads, one taking RequestOptions and one
 * without. Signing authorizes with either a private key string or, in the Jwt variants, a user
 * JWT. The signing calls return only the Data part of the matching WalletRpcResponse type.
 */
package io.lanvira.api.services.blocking

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryResponse
import io.lanvira.api.models.wallets.WalletRpcResponse

/// This interface defines solana-specific custom methods
/// for the blocking.WalletRpcService
interface LanviraSolanaRpcService {
    
    /// Solana-specific signMessage method
    fun signMessage(
        walletId: String,
        message: String,
        privateKey: String,
        requestOptions: RequestOptions
    ): WalletRpcResponse.SignMessage.Data
    
    /**
     * Same parameters as the overload above, minus RequestOptions.
     */
    fun signMessage(
        walletId: String,
        message: String,
        privateKey: String
    ): WalletRpcResponse.SignMessage.Data
    
    /// Solana-specific signTransaction method
    fun signTransaction(
        walletId: String,
        transaction: String,
        privateKey: String,
        requestOptions: RequestOptions
    ): WalletRpcResponse.SignTransaction.Data
    
    /**
     * Overload without RequestOptions; it returns the same SignTransaction.Data as the overload
     * above.
     */
    fun signTransaction(
        walletId: String,
        transaction: String,
        privateKey: String
    ): WalletRpcResponse.SignTransaction.Data
    
    /// Solana-specific signAndSendTransaction method
    fun signAndSendTransaction(
        walletId: String,
        caip2: String,
        transaction: String,
        privateKey: String,
        requestOptions: RequestOptions
    ): WalletRpcResponse.SignAndSendTransaction.Data
    
    /**
     * Unlike signTransaction, both send variants also take a caip2 string along with the
     * transaction.
     */
    fun signAndSendTransaction(
        walletId: String,
        caip2: String,
        transaction: String,
        privateKey: String
    ): WalletRpcResponse.SignAndSendTransaction.Data
    
    /// Solana-specific createWalletsWithRecovery method
    fun createWalletWithEmailRecovery(
        subjectId: String,
        emailAddress: String,
        requestOptions: RequestOptions
    ): WalletCreateWalletsWithRecoveryResponse
    
    /**
     * Takes a subject ID and an email address but no wallet ID, and returns the full recovery
     * response rather than a Data part.
     */
    fun createWalletWithEmailRecovery(
        subjectId: String,
        emailAddress: String
    ): WalletCreateWalletsWithRecoveryResponse

    /// Solana-specific signTransaction method with User JWT
    ///
    /// Takes a user JWT in place of a private key
    fun signTransactionWithJwt(
        walletId: String,
        transaction: String,
        userJwt: String,
        requestOptions: RequestOptions
    ): WalletRpcResponse.SignTransaction.Data

    /**
     * Overload without RequestOptions, with userJwt where signTransaction takes privateKey.
     */
    fun signTransactionWithJwt(
        walletId: String,
        transaction: String,
        userJwt: String
    ): WalletRpcResponse.SignTransaction.Data

    /// Solana-specific signAndSendTransaction method with User JWT
    ///
    /// Takes a user JWT in place of a private key
    fun signAndSendTransactionWithJwt(
        walletId: String,
        caip2: String,
        transaction: String,
        userJwt: String,
        requestOptions: RequestOptions
    ): WalletRpcResponse.SignAndSendTransaction.Data

    /**
     * Overload without RequestOptions, keeping the same caip2 argument as signAndSendTransaction.
     */
    fun signAndSendTransactionWithJwt(
        walletId: String,
        caip2: String,
        transaction: String,
        userJwt: String
    ): WalletRpcResponse.SignAndSendTransaction.Data
}
