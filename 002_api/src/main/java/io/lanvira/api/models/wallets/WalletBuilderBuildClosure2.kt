/*
 * Function object that passes a String list to toImmutable and returns it.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.toImmutable

internal object WalletBuilderBuildClosure2 : (List<String>) -> List<String> {
    override fun invoke(t: List<String>) = toImmutable(t)
}
