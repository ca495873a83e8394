/*
 * Joins WalletServiceExtension and WalletService into one interface, declaring no members itself.
 */
package io.lanvira.api.services.blocking

interface LanviraWalletService : WalletServiceExtension, WalletService
