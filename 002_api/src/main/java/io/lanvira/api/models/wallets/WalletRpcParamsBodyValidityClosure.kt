/*
 * Computes an Int validity score for a Body by visiting its variant and returning that variant's
 * validity result. Known variants hand the work to their own validity method, while a body that
 * matched no known variant scores zero.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.JsonValue

/**
 * The internal constructor restricts creation to this module.
 */
class WalletRpcParamsBodyValidityClosure internal constructor() :
    WalletRpcParams.Body.Visitor<Int> {

    /**
     * Each return type is inferred from the variant's validity call, which must give an Int to
     * satisfy Visitor<Int>.
     */
    override fun visitEthSignTransaction(
        ethSignTransaction: WalletRpcParams.Body.EthSignTransaction
    ) = ethSignTransaction.validity()

    override fun visitEthSendTransaction(
        ethSendTransaction: WalletRpcParams.Body.EthSendTransaction
    ) = ethSendTransaction.validity()

    override fun visitPersonalSign(personalSign: WalletRpcParams.Body.PersonalSign) =
        personalSign.validity()

    override fun visitEthSignTypedDataV4(
        ethSignTypedDataV4: WalletRpcParams.Body.EthSignTypedDataV4
    ) = ethSignTypedDataV4.validity()

    override fun visitSecp256k1Sign(secp256k1Sign: WalletRpcParams.Body.Secp256k1Sign) =
        secp256k1Sign.validity()

    override fun visitSignTransaction(signTransaction: WalletRpcParams.Body.SignTransaction) =
        signTransaction.validity()

    override fun visitSignAndSendTransaction(
        signAndSendTransaction: WalletRpcParams.Body.SignAndSendTransaction
    ) = signAndSendTransaction.validity()

    override fun visitSignMessage(signMessage: WalletRpcParams.Body.SignMessage) =
        signMessage.validity()

    /**
     * The json argument, which may be null, is ignored, so an unrecognized body always yields 0.
     */
    override fun unknown(json: JsonValue?) = 0
}
