/*
 * Passes an additional signer's string list to Utils.toImmutable; @JvmSynthetic hides it from
 * Java.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.Utils
import io.lanvira.api.models.wallets.WalletCreateParams.AdditionalSigner

@JvmSynthetic
internal fun AdditionalSigner.Builder.buildToImmutableStrings(
    it: List<String>
): List<String> = Utils.toImmutable(it)
