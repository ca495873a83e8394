package io.lanvira.api.models.wallets

/**
 * Function object that copies a String list into a new MutableList.
 */
internal object WalletBuilderFromClosure1x2 : (List<String>) -> MutableList<String> {
    override fun invoke(t: List<String>) = t.toMutableList()
}
