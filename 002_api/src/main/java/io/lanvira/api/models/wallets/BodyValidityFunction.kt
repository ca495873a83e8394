/*
 * Wraps Body.validity() as a reusable function object that returns its Int result.
 */
package io.lanvira.api.models.wallets

internal object BodyValidityFunction : Function1<WalletRpcParams.Body, Int> {

    override fun invoke(it: WalletRpcParams.Body) = it.validity()
}
