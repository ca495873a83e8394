package io.lanvira.api.models.signers

import io.lanvira.api.models.wallets.WalletCreateWalletsWithRecoveryResponse

/** Both services create wallets with recovery at the same endpoint and get the same answer. */
typealias SignerCreateWalletsWithRecoveryResponse = WalletCreateWalletsWithRecoveryResponse
