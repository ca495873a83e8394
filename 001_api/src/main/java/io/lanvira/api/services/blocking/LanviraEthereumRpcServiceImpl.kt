/*
 * Carries out the Ethereum operations by assembling typed request objects with builders and
 * handing them to LanviraWalletService. Each sign or send call wraps its payload in a body that
 * names the RPC method, places walletId on the outer WalletRpcParams, and then calls rpc with a
 * private key or rpcWithJwt with a user JWT. The response union is then narrowed to the variant
 * that matches the method. Send calls differ from sign calls in that their data is optional, and
 * an empty result becomes an RpcError. The class keeps no state beyond the injected wallet
 * service.
 */
package io.lanvira.api.services.blocking

import io.lanvira.api.core.RequestOptions
import io.lanvira.api.errors.RpcError
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryParams
import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryResponse
import io.lanvira.api.models.wallets.WalletRpcParams
import io.lanvira.api.models.wallets.WalletRpcResponse
import org.bouncycastle.util.encoders.Hex

/**
 * All network calls go through walletService; this class only shapes requests and unwraps
 * responses.
 */
class LanviraEthereumRpcServiceImpl(private val walletService: LanviraWalletService) : LanviraEthereumRpcService {

    override fun signMessage(
        walletId: String,
        message: String,
        privateKey: String,
        requestOptions: RequestOptions
    ): WalletRpcResponse.PersonalSign.Data {
        // The text is passed as-is with UTF_8 encoding; the ByteArray overload uses HEX instead.
        val signMessageParams = WalletRpcParams.Body.PersonalSign.Params
            .builder()
            .message(message)
            .encoding(WalletRpcParams.Body.PersonalSign.Params.Encoding.UTF_8)
            .build()

        // The PERSONAL_SIGN method is set next to the matching PersonalSign params so that the
        // body describes one consistent request.
        val messageParams = WalletRpcParams.Body.PersonalSign.builder()
            .params(signMessageParams)
            .method(WalletRpcParams.Body.PersonalSign.Method.PERSONAL_SIGN)
            .build()

        // walletId belongs to the outer params, not to the body.
        val params = WalletRpcParams.builder()
            .body(messageParams)
            .walletId(walletId)
            .build()

        // asPersonalSign selects the PersonalSign variant, and its data() is returned directly
        // rather than as an Optional.
        return walletService.rpc(params, privateKey, requestOptions).asPersonalSign().data()
    }

    override fun signMessage(
        walletId: String,
        message: String,
        privateKey: String
    ): WalletRpcResponse.PersonalSign.Data {
        // Forwards RequestOptions.none() so that both String overloads share one code path.
        return signMessage(walletId, message, privateKey, RequestOptions.none())
    }

    override fun signMessage(walletId: String, message: ByteArray, privateKey: String, requestOptions: RequestOptions): WalletRpcResponse.PersonalSign.Data {
        // Bouncy Castle Hex gives lowercase hex with no 0x prefix; for example, bytes 0x01, 0xAB
        // become "01ab".
        val messageHex = Hex.toHexString(message)

        // With HEX encoding, the message field can carry any bytes, including sequences that are
        // not valid UTF-8.
        val signMessageParams = WalletRpcParams.Body.PersonalSign.Params
            .builder()
            .message(messageHex)
            .encoding(WalletRpcParams.Body.PersonalSign.Params.Encoding.HEX)
            .build()

        val messageParams = WalletRpcParams.Body.PersonalSign.builder()
            .params(signMessageParams)
            .method(WalletRpcParams.Body.PersonalSign.Method.PERSONAL_SIGN)
            .build()

        val params = WalletRpcParams.builder()
            .body(messageParams)
            .walletId(walletId)
            .build()

        return walletService.rpc(params, privateKey, requestOptions).asPersonalSign().data()
    }

    override fun signMessage(walletId: String, message: ByteArray, privateKey: String): WalletRpcResponse.PersonalSign.Data {
        return signMessage(walletId, message, privateKey, RequestOptions.none())
    }

    override fun signTransaction(
        walletId: String,
        transaction: WalletRpcParams.Body.EthSignTransaction.Params.Transaction,
        privateKey: String,
        requestOptions: RequestOptions
    ): WalletRpcResponse.EthSignTransaction.Data {
        // The request shape is the same one signTransactionWithJwt uses; only the credential
        // passed to the wallet service differs.
        val params = buildSignTransactionParams(walletId, transaction)
        // The sign variant's data() is not optional, so no error branch is needed here, unlike the
        // send path.
        return walletService.rpc(params, privateKey, requestOptions).asEthSignTransaction().data()
    }

    override fun signTransaction(
        walletId: String,
        transaction: WalletRpcParams.Body.EthSignTransaction.Params.Transaction,
        privateKey: String
    ): WalletRpcResponse.EthSignTransaction.Data {
        return signTransaction(walletId, transaction, privateKey, RequestOptions.none())
    }

    override fun sendTransaction(
        walletId: String,
        caip2: String,
        transaction: WalletRpcParams.Body.EthSendTransaction.Params.Transaction,
        privateKey: String,
        requestOptions: RequestOptions
    ): WalletRpcResponse.EthSendTransaction.Data {
        // Unlike the sign request, this body also carries caip2.
        val params = buildSendTransactionParams(walletId, caip2, transaction)
        // The send variant exposes data and error as Optionals, so both are checked below.
        val response = walletService.rpc(params, privateKey, requestOptions).asEthSendTransaction()
        // Without data, the response's error is raised as an RpcError
        return response.data().orElseGet {
            // orElseGet runs this lambda only when data is empty, and throwing inside it makes the
            // result always the data value. If error is also empty, get() throws
            // NoSuchElementException rather than RpcError.
            throw response.error().get().let {
                // The RpcError takes the message and code of the response's error.
                RpcError(it.message(), it.code())
            }
        }
    }

    override fun sendTransaction(
        walletId: String,
        caip2: String,
        transaction: WalletRpcParams.Body.EthSendTransaction.Params.Transaction,
        privateKey: String
    ): WalletRpcResponse.EthSendTransaction.Data {
        return sendTransaction(walletId, caip2, transaction, privateKey, RequestOptions.none())
    }

    override fun createWalletWithEmailRecovery(subjectId: String, emailAddress: String, requestOptions: RequestOptions): WalletCreateWalletsWithRecoveryResponse {
        // The primary signer is identified by subjectId alone.
        val primarySigner = WalletCreateWalletsWithRecoveryParams.PrimarySigner.builder()
            .subjectId(subjectId)
            .build()

        // UnionMember0 with Type.EMAIL is the linked-account variant chosen for an email address,
        // and address holds that email.
        val account = WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount.UnionMember0
            .builder()
            .type(WalletCreateWalletsWithRecoveryParams.RecoveryUser.LinkedAccount.UnionMember0.Type.EMAIL)
            .address(emailAddress)
            .build()

        // The recovery user gets exactly one linked account, the email built above.
        val recoveryUser = WalletCreateWalletsWithRecoveryParams.RecoveryUser.builder()
            .addLinkedAccount(account)
            .build()

        // An Ethereum wallet with an explicitly empty policy list, so no policy IDs are attached.
        val wallet = WalletCreateWalletsWithRecoveryParams.Wallet.builder()
            .chainType(WalletCreateWalletsWithRecoveryParams.Wallet.ChainType.ETHEREUM)
            .policyIds(emptyList())
            .build()

        // addWallet is called once, so the request asks for a single wallet.
        val params = WalletCreateWalletsWithRecoveryParams.builder()
            .primarySigner(primarySigner)
            .addWallet(wallet)
            .recoveryUser(recoveryUser)
            .build()

        // This call takes no private key or JWT, and it returns the full response instead of an
        // unwrapped data field.
        return walletService.createWalletsWithRecovery(params, requestOptions)
    }

    override fun createWalletWithEmailRecovery(subjectId: String, emailAddress: String): WalletCreateWalletsWithRecoveryResponse {
        return createWalletWithEmailRecovery(subjectId, emailAddress, RequestOptions.none())
    }

    override fun signTransactionWithJwt(
        walletId: String,
        transaction: WalletRpcParams.Body.EthSignTransaction.Params.Transaction,
        userJwt: String,
        requestOptions: RequestOptions
    ): WalletRpcResponse.EthSignTransaction.Data {
        // Same params as signTransaction; rpcWithJwt receives the user JWT in place of the private
        // key.
        val params = buildSignTransactionParams(walletId, transaction)
        return walletService.rpcWithJwt(params, userJwt, requestOptions).asEthSignTransaction().data()
    }

    override fun signTransactionWithJwt(
        walletId: String,
        transaction: WalletRpcParams.Body.EthSignTransaction.Params.Transaction,
        userJwt: String
    ): WalletRpcResponse.EthSignTransaction.Data {
        return signTransactionWithJwt(walletId, transaction, userJwt, RequestOptions.none())
    }

    override fun sendTransactionWithJwt(
        walletId: String,
        caip2: String,
        transaction: WalletRpcParams.Body.EthSendTransaction.Params.Transaction,
        userJwt: String,
        requestOptions: RequestOptions
    ): WalletRpcResponse.EthSendTransaction.Data {
        val params = buildSendTransactionParams(walletId, caip2, transaction)
        // The optional-data handling matches sendTransaction, so both send paths raise RpcError
        // the same way.
        val response = walletService.rpcWithJwt(params, userJwt, requestOptions).asEthSendTransaction()
        // Without data, the response's error is raised as an RpcError
        return response.data().orElseGet {
            throw response.error().get().let {
                RpcError(it.message(), it.code())
            }
        }
    }

    override fun sendTransactionWithJwt(
        walletId: String,
        caip2: String,
        transaction: WalletRpcParams.Body.EthSendTransaction.Params.Transaction,
        userJwt: String
    ): WalletRpcResponse.EthSendTransaction.Data {
        return sendTransactionWithJwt(walletId, caip2, transaction, userJwt, RequestOptions.none())
    }

    /**
     * Builds the shared sign request in three layers: the transaction inside params, params plus
     * ETH_SIGN_TRANSACTION in the body, and walletId on the outer WalletRpcParams. Both
     * signTransaction and signTransactionWithJwt use it, so a change here affects both
     * credentials.
     */
    private fun buildSignTransactionParams(
        walletId: String,
        transaction: WalletRpcParams.Body.EthSignTransaction.Params.Transaction
    ): WalletRpcParams {
        val signTransactionParams = WalletRpcParams.Body.EthSignTransaction.Params
            .builder()
            .transaction(transaction)
            .build()

        val body = WalletRpcParams.Body.EthSignTransaction
            .builder()
            .params(signTransactionParams)
            .method(WalletRpcParams.Body.EthSignTransaction.Method.ETH_SIGN_TRANSACTION)
            .build()

        return WalletRpcParams
            .builder()
            .body(body)
            .walletId(walletId)
            .build()
    }

    /**
     * Uses the same layering as buildSignTransactionParams with caip2 added to the body. Both send
     * paths use it, so the private-key and JWT requests stay identical apart from the credential.
     */
    private fun buildSendTransactionParams(
        walletId: String,
        caip2: String,
        transaction: WalletRpcParams.Body.EthSendTransaction.Params.Transaction
    ): WalletRpcParams {
        val sendTransactionParams = WalletRpcParams.Body.EthSendTransaction.Params
            .builder()
            .transaction(transaction)
            .build()

        val body = WalletRpcParams.Body.EthSendTransaction
            .builder()
            .params(sendTransactionParams)
            .caip2(caip2)
            .method(WalletRpcParams.Body.EthSendTransaction.Method.ETH_SEND_TRANSACTION)
            .build()

        return WalletRpcParams
            .builder()
            .body(body)
            .walletId(walletId)
            .build()
    }
}
