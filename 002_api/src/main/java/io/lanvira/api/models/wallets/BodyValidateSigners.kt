/*
 * Validates every signer in list order; an empty list checks nothing.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletCreateParams.AdditionalSigner

@JvmSynthetic
internal fun List<AdditionalSigner>.validateSigners() = forEach { it.validate() }
