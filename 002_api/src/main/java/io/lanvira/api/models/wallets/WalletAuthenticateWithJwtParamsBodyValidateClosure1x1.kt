/*
 * Function object that runs validate() on a given EncryptionType and returns Unit.
 */
package io.lanvira.api.models.wallets

internal object WalletAuthenticateWithJwtParamsBodyValidateClosure1x1 :
    (WalletAuthenticateWithJwtParams.EncryptionType) -> Unit {
    override fun invoke(t: WalletAuthenticateWithJwtParams.EncryptionType) {
        t.validate()
    }
}
