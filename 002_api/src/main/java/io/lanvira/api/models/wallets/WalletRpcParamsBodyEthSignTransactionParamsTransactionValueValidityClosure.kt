/*
 * Scores a Value by its form: a string or an integer both score 1.
 */
package io.lanvira.api.models.wallets

import io.lanvira.api.core.JsonValue
import io.lanvira.api.models.wallets.WalletRpcParams.Body.EthSignTransaction.Params.Transaction.Value

class WalletRpcParamsBodyEthSignTransactionParamsTransactionValueValidityClosure internal constructor() : Value.Visitor<Int> {

    override fun visitString(string: String): Int = 1

    override fun visitInteger(integer: Long): Int = 1

    /**
     * Any form the visitor reports as unknown scores 0, below both known forms.
     */
    override fun unknown(json: JsonValue?): Int = 0
}
