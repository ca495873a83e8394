/*
 * Passes the body builder's string list to Utils.toImmutable and returns it as a List.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.Utils
import io.lanvira.api.models.wallets.WalletCreateParams.Body

@JvmSynthetic
internal fun Body.Builder.buildToImmutableStrings(it: List<String>): List<String> =
    Utils.toImmutable(it)
