/*
 * Copies a signer builder's string list into a new, independent mutable list.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletCreateParams.AdditionalSigner

@JvmSynthetic
internal fun AdditionalSigner.Builder.fromCopyStrings(
    it: List<String>
): MutableList<String> = it.toMutableList()
