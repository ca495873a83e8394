/*
 * Unit-returning Visitor that checks a WalletAuthenticateWithJwtResponse by calling validate() on
 * whichever variant it holds, WithEncryption or WithoutEncryption.
 */
package io.lanvira.api.models.wallets

class WalletAuthenticateWithJwtResponseValidateClosure1x1 internal constructor() :
    WalletAuthenticateWithJwtResponse.Visitor<Unit> {
    override fun visitWithEncryption(withEncryption: WalletAuthenticateWithJwtResponse.WithEncryption) {
        withEncryption.validate()
    }

    override fun visitWithoutEncryption(
        withoutEncryption: WalletAuthenticateWithJwtResponse.WithoutEncryption
    ) {
        withoutEncryption.validate()
    }
}
