/*
 * Copies policy ids into a new mutable list for the body builder.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletCreateParams.Body

@JvmSynthetic
internal fun Body.Builder.policyIdsCopy(it: List<String>): MutableList<String> = it.toMutableList()
