/*
 * Joins TransactionService with its extension interface into one service type.
 */
package io.lanvira.api.services.blocking

interface LanviraTransactionService : TransactionServiceExtension, TransactionService {

}
