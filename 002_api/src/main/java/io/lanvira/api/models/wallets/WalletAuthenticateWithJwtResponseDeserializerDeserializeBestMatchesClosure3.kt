/*
 * Function object mapping a WalletAuthenticateWithJwtResponse to the integer its validity() method
 * reports.
 */
package io.lanvira.api.models.wallets

internal object WalletAuthenticateWithJwtResponseDeserializerDeserializeBestMatchesClosure3 :
    (WalletAuthenticateWithJwtResponse) -> Int {
    override fun invoke(t: WalletAuthenticateWithJwtResponse) = t.validity()
}
