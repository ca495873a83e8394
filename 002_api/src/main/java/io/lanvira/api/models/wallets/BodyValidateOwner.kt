/*
 * Runs the owner's own validate check, exposed only to Kotlin callers.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.models.wallets.WalletCreateParams.Owner

@JvmSynthetic internal fun Owner.validateOwner() = validate()
