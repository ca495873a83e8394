/*
 * Holds the result of creating wallets together with a recovery user: the recovery user's id and
 * the list of created wallets. Typed accessors read each field by its JSON key, and the underscore
 * accessors expose the raw fields that Jackson reads and writes.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.ModelObject
import io.lanvira.api.core.validityOf

/** The created wallets and the id of their recovery user. */
class WalletCreateWalletsWithRecoveryResponse
@JsonCreator
private constructor(
    @JsonProperty("recovery_user_id")
    @ExcludeMissing
    private val recoveryUserId: JsonField<String> = JsonMissing.of(),
    @JsonProperty("wallets") @ExcludeMissing private val wallets: JsonField<List<Wallet>> = JsonMissing.of(),
) : ModelObject() {

    fun recoveryUserId(): String = recoveryUserId.getRequired("recovery_user_id")

    fun wallets(): List<Wallet> = wallets.getRequired("wallets")

    @JsonProperty("recovery_user_id") @ExcludeMissing fun _recoveryUserId(): JsonField<String> = recoveryUserId

    @JsonProperty("wallets") @ExcludeMissing fun _wallets(): JsonField<List<Wallet>> = wallets

    override fun validateFields() {
        recoveryUserId()
        // The id is only read, but every wallet's own validate runs, so one wallet's checks are
        // part of this response's validation.
        wallets().forEach { it.validate() }
    }

    @JvmSynthetic override fun validity(): Int = validityOf(recoveryUserId, wallets)
}
