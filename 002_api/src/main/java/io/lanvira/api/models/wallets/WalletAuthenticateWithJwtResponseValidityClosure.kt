/*
 * Visitor that scores a WalletAuthenticateWithJwtResponse as an Int by returning validity() of
 * whichever known variant it holds.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.JsonValue

class WalletAuthenticateWithJwtResponseValidityClosure internal constructor() :
    WalletAuthenticateWithJwtResponse.Visitor<Int> {
    override fun visitWithEncryption(withEncryption: WalletAuthenticateWithJwtResponse.WithEncryption) =
        withEncryption.validity()

    override fun visitWithoutEncryption(
        withoutEncryption: WalletAuthenticateWithJwtResponse.WithoutEncryption
    ) = withoutEncryption.validity()

    /**
     * Content that matches neither known variant always scores 0, whatever the JSON holds.
     */
    override fun unknown(json: JsonValue?) = 0
}
