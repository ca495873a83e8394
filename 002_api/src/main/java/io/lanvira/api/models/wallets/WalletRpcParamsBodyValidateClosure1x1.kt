/*
 * Validates a Body by visiting whichever variant it holds and calling that variant's own validate
 * method. Every visit returns Unit, so the visitor is run only for the side effect of validating.
 */
package io.lanvira.api.models.wallets

/**
 * The internal constructor means only code in this module can create this visitor.
 */
class WalletRpcParamsBodyValidateClosure1x1 internal constructor() :
    WalletRpcParams.Body.Visitor<Unit> {

    /**
     * Each visit method just forwards to its variant, so any validation rules live in that
     * variant's validate method.
     */
    override fun visitEthSignTransaction(
        ethSignTransaction: WalletRpcParams.Body.EthSignTransaction
    ) {
        ethSignTransaction.validate()
    }

    override fun visitEthSendTransaction(
        ethSendTransaction: WalletRpcParams.Body.EthSendTransaction
    ) {
        ethSendTransaction.validate()
    }

    override fun visitPersonalSign(personalSign: WalletRpcParams.Body.PersonalSign) {
        personalSign.validate()
    }

    override fun visitEthSignTypedDataV4(
        ethSignTypedDataV4: WalletRpcParams.Body.EthSignTypedDataV4
    ) {
        ethSignTypedDataV4.validate()
    }

    override fun visitSecp256k1Sign(secp256k1Sign: WalletRpcParams.Body.Secp256k1Sign) {
        secp256k1Sign.validate()
    }

    override fun visitSignTransaction(signTransaction: WalletRpcParams.Body.SignTransaction) {
        signTransaction.validate()
    }

    override fun visitSignAndSendTransaction(
        signAndSendTransaction: WalletRpcParams.Body.SignAndSendTransaction
    ) {
        signAndSendTransaction.validate()
    }

    override fun visitSignMessage(signMessage: WalletRpcParams.Body.SignMessage) {
        signMessage.validate()
    }
}
