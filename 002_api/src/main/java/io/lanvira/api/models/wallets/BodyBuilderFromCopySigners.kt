/*
 * Copies signers into a new mutable list, so adding or removing entries leaves the source list
 * unchanged.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletCreateParams.AdditionalSigner
import io.lanvira.api.models.wallets.WalletCreateParams.Body

@JvmSynthetic
internal fun Body.Builder.fromCopySigners(
    it: List<AdditionalSigner>
): MutableList<AdditionalSigner> = it.toMutableList()
