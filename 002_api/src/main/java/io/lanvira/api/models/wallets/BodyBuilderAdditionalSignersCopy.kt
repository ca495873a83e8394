/*
 * Copies the body builder's signers into a new mutable list; the signer objects inside are shared,
 * not cloned.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletCreateParams.AdditionalSigner
import io.lanvira.api.models.wallets.WalletCreateParams.Body

@JvmSynthetic
internal fun Body.Builder.additionalSignersCopy(
    it: List<AdditionalSigner>
): MutableList<AdditionalSigner> = it.toMutableList()
