/*
 * Forwards TransactionService calls to the wrapped instance through Kotlin class delegation.
 */
package io.lanvira.api.services.blocking

class LanviraTransactionServiceImpl(
    private val transactionService: TransactionService
) : LanviraTransactionService, TransactionService by transactionService {

}
