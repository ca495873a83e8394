/*
 * Copies policy ids into a fresh mutable list, so editing it leaves the input unchanged.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletCreateParams.AdditionalSigner

@JvmSynthetic
internal fun AdditionalSigner.Builder.overridePolicyIdsCopy(it: List<String>): MutableList<String> =
    it.toMutableList()
