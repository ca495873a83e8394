/*
 * Function object that hands a Wallet list to toImmutable and returns the List it produces.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.toImmutable

internal object WalletAuthenticateWithJwtResponseWithoutEncryptionBuilderBuildClosure :
    (List<Wallet>) -> List<Wallet> {
    override fun invoke(t: List<Wallet>) = toImmutable(t)
}
