/*
 * A MaxPriorityFeePerGas visitor that scores the held value: a string or integer variant scores 1,
 * and an unknown JSON value, including null, scores 0, so known variants rank above unknown ones.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.JsonValue
import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.MaxPriorityFeePerGas

class WalletRpcParamsBodyEthSignTransactionParamsTransactionMaxPriorityFeePerGasValidityClosure internal constructor() : MaxPriorityFeePerGas.Visitor<Int> {

    override fun visitString(string: String) = 1

    override fun visitInteger(integer: Long) = 1

    override fun unknown(json: JsonValue?) = 0
}
