/*
 * Passes the body builder's signers to Utils.toImmutable and returns them as a read-only List;
 * @JvmSynthetic hides it from Java.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.Utils
import io.lanvira.api.models.wallets.WalletCreateParams.AdditionalSigner
import io.lanvira.api.models.wallets.WalletCreateParams.Body

@JvmSynthetic
internal fun Body.Builder.buildToImmutableSigners(it: List<AdditionalSigner>): List<AdditionalSigner> =
    Utils.toImmutable(it)
