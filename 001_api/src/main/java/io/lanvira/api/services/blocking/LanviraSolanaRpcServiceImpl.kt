/*
 * Adapts a generic wallet RPC client to Solana operations: signing a message, signing a
 * transaction, signing and sending a transaction, and creating a Solana wallet with email
 * recovery. Each operation builds a nested WalletRpcParams or recovery-params request through the
 * model builders. It hands the request to the injected LanviraWalletService together with either a
 * private key or a user JWT, then narrows the response to the expected variant. Overloads without
 * RequestOptions pass RequestOptions.none(). Sign-and-send calls unwrap an optional result and
 * turn a missing result into an RpcError carrying the service's message and code.
 */
package io.lanvira.api.services.blocking

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.errors.RpcError
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryParams
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryResponse
import io.lanvira.api.models.wallets.WalletRpcParams
import io.lanvira.api.models.wallets.WalletRpcResponse
import kotlin.jvm.optionals.getOrElse

/**
 * All network work goes through walletService; this class keeps no state of its own beyond that
 * reference.
 */
class LanviraSolanaRpcServiceImpl(
    private val walletService: LanviraWalletService,
) : LanviraSolanaRpcService {

    override fun signMessage(
        walletId: String,
        message: String,
        privateKey: String,
        requestOptions: RequestOptions
    ): WalletRpcResponse.SignMessage.Data {
        // The message is forwarded unchanged but tagged BASE64, so callers must pass text that is
        // already base64-encoded; nothing here encodes it.
        val params = WalletRpcParams.Body.SignMessage.Params.builder()
            .message(message)
            .encoding(WalletRpcParams.Body.SignMessage.Params.Encoding.BASE64)
            .build()

        val body = WalletRpcParams.Body.SignMessage.builder()
            .method(WalletRpcParams.Body.SignMessage.Method.SIGN_MESSAGE)
            .params(params)
            .build()

        // The wallet id sits on the outer params, beside the body, not inside the method params.
        val rpcParams = WalletRpcParams.builder()
            .body(body)
            .walletId(walletId)
            .build()

        // The response is narrowed to the sign-message variant and its data is returned directly,
        // with no Optional unwrapping, unlike the sign-and-send paths.
        return walletService.rpc(rpcParams, privateKey, requestOptions)
            .asSignMessage()
            .data()
    }

    override fun signMessage(
        walletId: String,
        message: String,
        privateKey: String
    ): WalletRpcResponse.SignMessage.Data =
        signMessage(walletId, message, privateKey, RequestOptions.none())

    /**
     * Same flow as signMessage, but the request comes from buildSignTransactionParams, which the
     * JWT variant also uses.
     */
    override fun signTransaction(
        walletId: String,
        transaction: String,
        privateKey: String,
        requestOptions: RequestOptions
    ): WalletRpcResponse.SignTransaction.Data {
        val rpcParams = buildSignTransactionParams(walletId, transaction)

        return walletService.rpc(rpcParams, privateKey, requestOptions)
            .asSignTransaction()
            .data()
    }

    override fun signTransaction(
        walletId: String,
        transaction: String,
        privateKey: String
    ): WalletRpcResponse.SignTransaction.Data =
        signTransaction(walletId, transaction, privateKey, RequestOptions.none())

    override fun signAndSendTransaction(
        walletId: String,
        caip2: String,
        transaction: String,
        privateKey: String,
        requestOptions: RequestOptions
    ): WalletRpcResponse.SignAndSendTransaction.Data {
        val rpcParams = buildSignAndSendTransactionParams(walletId, caip2, transaction)

        val responseData = walletService.rpc(rpcParams, privateKey, requestOptions)
            .asSignAndSendTransaction()

        // Data is an Optional here: when present it is returned; when empty, the response's error
        // supplies the message and code for RpcError. If the error is empty too, Optional.get
        // throws NoSuchElementException instead.
        return responseData.data().getOrElse {
            throw RpcError(responseData.error().get().message(), responseData.error().get().code())
        }
    }

    /**
     * Repeats the five-argument body inline with RequestOptions.none() instead of delegating, so a
     * change to one sign-and-send path has to be copied to the other.
     */
    override fun signAndSendTransaction(
        walletId: String,
        caip2: String,
        transaction: String,
        privateKey: String
    ): WalletRpcResponse.SignAndSendTransaction.Data{
        val rpcParams = buildSignAndSendTransactionParams(walletId, caip2, transaction)

        val responseData = walletService.rpc(rpcParams, privateKey, RequestOptions.none())
            .asSignAndSendTransaction()

        return responseData.data().getOrElse {
            throw RpcError(responseData.error().get().message(), responseData.error().get().code())
        }
    }

    /**
     * Creates exactly one Solana wallet, owned by the primary signer subjectId, with an empty
     * policy list and a recovery user whose only linked account is the given email address.
     */
    override fun createWalletWithEmailRecovery(
        subjectId: String,
        emailAddress: String,
        requestOptions: RequestOptions
    ): WalletCreateWalletsWithRecoveryResponse {
        // Build primary signer
        val primarySigner = WalletCreateWalletsWithRecoveryParams.PrimarySigner.builder()
            .subjectId(subjectId)
            .build()

        // Build linked account with email
        val linkedAccount = WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount.UnionMember0.builder()
            .type(WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount.UnionMember0.Type.EMAIL)
            .address(emailAddress)
            .build()

        // Build recovery user with linked account
        val recoveryUser = WalletCreateWalletsWithRecoveryParams.RecoveryUser.builder()
            .addLinkedAccount(linkedAccount)
            .build()

        // Build Solana wallet with no policies
        val wallet = WalletCreateWalletsWithRecoveryParams.Wallet.builder()
            .chainType(WalletCreateWalletsWithRecoveryParams.Wallet.ChainType.SOLANA)
            .policyIds(emptyList())
            .build()

        // Build final request parameters
        val params = WalletCreateWalletsWithRecoveryParams.builder()
            .primarySigner(primarySigner)
            .addWallet(wallet)
            .recoveryUser(recoveryUser)
            .build()

        // The wallet service's response is returned as-is, with no variant narrowing or error
        // unwrapping.
        return walletService.createWalletsWithRecovery(params, requestOptions)
    }

    override fun createWalletWithEmailRecovery(
        subjectId: String,
        emailAddress: String
    ): WalletCreateWalletsWithRecoveryResponse =
        createWalletWithEmailRecovery(subjectId, emailAddress, RequestOptions.none())

    /**
     * Authenticates with the caller's JWT through rpcWithJwt instead of a private key; the request
     * body is identical to signTransaction.
     */
    override fun signTransactionWithJwt(
        walletId: String,
        transaction: String,
        userJwt: String,
        requestOptions: RequestOptions
    ): WalletRpcResponse.SignTransaction.Data {
        val rpcParams = buildSignTransactionParams(walletId, transaction)

        return walletService.rpcWithJwt(rpcParams, userJwt, requestOptions)
            .asSignTransaction()
            .data()
    }

    override fun signTransactionWithJwt(
        walletId: String,
        transaction: String,
        userJwt: String
    ): WalletRpcResponse.SignTransaction.Data =
        signTransactionWithJwt(walletId, transaction, userJwt, RequestOptions.none())

    /**
     * JWT counterpart of signAndSendTransaction, with the same Optional unwrapping and RpcError on
     * an empty result.
     */
    override fun signAndSendTransactionWithJwt(
        walletId: String,
        caip2: String,
        transaction: String,
        userJwt: String,
        requestOptions: RequestOptions
    ): WalletRpcResponse.SignAndSendTransaction.Data {
        val rpcParams = buildSignAndSendTransactionParams(walletId, caip2, transaction)

        val responseData = walletService.rpcWithJwt(rpcParams, userJwt, requestOptions)
            .asSignAndSendTransaction()

        return responseData.data().getOrElse {
            throw RpcError(responseData.error().get().message(), responseData.error().get().code())
        }
    }

    override fun signAndSendTransactionWithJwt(
        walletId: String,
        caip2: String,
        transaction: String,
        userJwt: String
    ): WalletRpcResponse.SignAndSendTransaction.Data =
        signAndSendTransactionWithJwt(walletId, caip2, transaction, userJwt, RequestOptions.none())

    /**
     * Shared by the private-key and JWT sign-transaction paths; the transaction string is tagged
     * BASE64 and must already be base64 text.
     */
    private fun buildSignTransactionParams(walletId: String, transaction: String): WalletRpcParams {
        val params = WalletRpcParams.Body.SignTransaction.Params.builder()
            .transaction(transaction)
            .encoding(WalletRpcParams.Body.SignTransaction.Params.Encoding.BASE64)
            .build()

        val body = WalletRpcParams.Body.SignTransaction.builder()
            .params(params)
            .method(WalletRpcParams.Body.SignTransaction.Method.SIGN_TRANSACTION)
            .build()

        return WalletRpcParams.builder()
            .body(body)
            .walletId(walletId)
            .build()
    }

    /**
     * Unlike the sign-transaction body, this one also carries caip2, the CAIP-2 chain identifier
     * naming the target network, set on the body rather than in params.
     */
    private fun buildSignAndSendTransactionParams(walletId: String, caip2: String, transaction: String): WalletRpcParams {
        val params = WalletRpcParams.Body.SignAndSendTransaction.Params.builder()
            .transaction(transaction)
            .encoding(WalletRpcParams.Body.SignAndSendTransaction.Params.Encoding.BASE64)
            .build()

        val body = WalletRpcParams.Body.SignAndSendTransaction.builder()
            .params(params)
            .caip2(caip2)
            .method(WalletRpcParams.Body.SignAndSendTransaction.Method.SIGN_AND_SEND_TRANSACTION)
            .build()

        return WalletRpcParams.builder()
            .body(body)
            .walletId(walletId)
            .build()
    }

}
