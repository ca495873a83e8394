package io.lanvira.api.models.signers

import io.lanvira.api.models.wallets.WalletAuthenticateWithJwtParams

/**
 * Exchanges a user's JWT for an authorization key at the user-signer endpoint. The request is the
 * one of [WalletAuthenticateWithJwtParams]: `user_jwt`, `encryption_type`, `recipient_public_key`.
 */
typealias SignerAuthenticateParams = WalletAuthenticateWithJwtParams
