/*
 * Copies a body builder's string list into a new mutable list.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletCreateParams.Body

@JvmSynthetic
internal fun Body.Builder.fromCopyStrings(it: List<String>): MutableList<String> = it.toMutableList()
