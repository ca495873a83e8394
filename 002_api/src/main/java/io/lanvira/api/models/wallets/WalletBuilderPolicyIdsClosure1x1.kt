package io.lanvira.api.models.wallets

/**
 * Copies a String list into a fresh MutableList and leaves the input unchanged.
 */
internal object WalletBuilderPolicyIdsClosure1x1 : (List<String>) -> MutableList<String> {
    override fun invoke(t: List<String>) = t.toMutableList()
}
