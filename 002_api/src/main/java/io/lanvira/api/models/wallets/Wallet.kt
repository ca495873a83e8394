/*
 * Models a wallet as the service returns it, with its chain as a ChainType and its extra signers
 * as AdditionalSigner entries. Ten JSON fields are held as JsonFields: six are read through
 * getRequired and four through optional. The Builder marks a required field as unset with null
 * until a setter runs, checks them all in build(), and keeps the two list fields as mutable lists
 * so single items can be appended. from() and build() convert those lists through the closure
 * objects passed to map, and SignerEntry holds and validates the fields of an AdditionalSigner.
 */
package io.lanvira.api.models.wallets

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.lanvira.api.core.ExcludeMissing
import io.lanvira.api.core.JsonField
import io.lanvira.api.core.JsonMissing
import io.lanvira.api.core.ModelEnum
import io.lanvira.api.core.ModelObject
import io.lanvira.api.core.checkKnown
import io.lanvira.api.core.checkRequired
import io.lanvira.api.core.optional
import io.lanvira.api.core.validityOf
import java.util.Optional

/** A wallet as the service returns it. */
class Wallet
@JsonCreator
private constructor(
    @JsonProperty("id") @ExcludeMissing private val id: JsonField<String> = JsonMissing.of(),
    @JsonProperty("address") @ExcludeMissing private val address: JsonField<String> = JsonMissing.of(),
    @JsonProperty("chain_type") @ExcludeMissing private val chainType: JsonField<ChainType> = JsonMissing.of(),
    @JsonProperty("created_at") @ExcludeMissing private val createdAt: JsonField<Double> = JsonMissing.of(),
    @JsonProperty("policy_ids") @ExcludeMissing private val policyIds: JsonField<List<String>> = JsonMissing.of(),
    @JsonProperty("additional_signers")
    @ExcludeMissing
    private val additionalSigners: JsonField<List<AdditionalSigner>> = JsonMissing.of(),
    @JsonProperty("owner_id") @ExcludeMissing private val ownerId: JsonField<String> = JsonMissing.of(),
    @JsonProperty("public_key") @ExcludeMissing private val publicKey: JsonField<String> = JsonMissing.of(),
    @JsonProperty("exported_at") @ExcludeMissing private val exportedAt: JsonField<Double> = JsonMissing.of(),
    @JsonProperty("imported_at") @ExcludeMissing private val importedAt: JsonField<Double> = JsonMissing.of(),
) : ModelObject() {

    // The six required fields go through getRequired with their JSON names.
    fun id(): String = id.getRequired("id")

    fun address(): String = address.getRequired("address")

    fun chainType(): ChainType = chainType.getRequired("chain_type")

    fun createdAt(): Double = createdAt.getRequired("created_at")

    fun policyIds(): List<String> = policyIds.getRequired("policy_ids")

    fun additionalSigners(): List<AdditionalSigner> = additionalSigners.getRequired("additional_signers")

    fun ownerId(): Optional<String> = ownerId.optional("owner_id")

    fun publicKey(): Optional<String> = publicKey.optional("public_key")

    fun exportedAt(): Optional<Double> = exportedAt.optional("exported_at")

    fun importedAt(): Optional<Double> = importedAt.optional("imported_at")

    @JsonProperty("id") @ExcludeMissing fun _id(): JsonField<String> = id

    @JsonProperty("address") @ExcludeMissing fun _address(): JsonField<String> = address

    @JsonProperty("chain_type") @ExcludeMissing fun _chainType(): JsonField<ChainType> = chainType

    @JsonProperty("created_at") @ExcludeMissing fun _createdAt(): JsonField<Double> = createdAt

    @JsonProperty("policy_ids") @ExcludeMissing fun _policyIds(): JsonField<List<String>> = policyIds

    @JsonProperty("additional_signers")
    @ExcludeMissing
    fun _additionalSigners(): JsonField<List<AdditionalSigner>> = additionalSigners

    @JsonProperty("owner_id") @ExcludeMissing fun _ownerId(): JsonField<String> = ownerId

    @JsonProperty("public_key") @ExcludeMissing fun _publicKey(): JsonField<String> = publicKey

    @JsonProperty("exported_at") @ExcludeMissing fun _exportedAt(): JsonField<Double> = exportedAt

    @JsonProperty("imported_at") @ExcludeMissing fun _importedAt(): JsonField<Double> = importedAt

    // Gives a builder holding this wallet's fields, with the two lists made mutable by from(), so
    // they can be extended with addPolicyId and addAdditionalSigner.
    fun toBuilder() = Builder().from(this)

    // Reads each field through its accessor, so every required one is checked, and validates the
    // chain type and each additional signer in turn.
    override fun validateFields() {
        id()
        address()
        chainType().validate()
        createdAt()
        policyIds()
        additionalSigners().forEach { it.validate() }
        ownerId()
        publicKey()
        exportedAt()
        importedAt()
    }

    // All ten fields go to validityOf in constructor order.
    @JvmSynthetic
    override fun validity(): Int =
        validityOf(id, address, chainType, createdAt, policyIds, additionalSigners, ownerId, publicKey, exportedAt, importedAt)

    companion object {

        /**
         * Returns a mutable builder for constructing an instance of [Wallet].
         *
         * The following fields are required: `id`, `address`, `chainType`, `createdAt`, `policyIds`,
         * `additionalSigners`.
         */
        @JvmStatic fun builder() = Builder()
    }

    /** A builder for [Wallet]. */
    class Builder internal constructor() {

        /**
         * Required fields are nullable: null means no setter and no from() has run yet, and
         * build() rejects it through checkRequired.
         */
        private var id: JsonField<String>? = null
        private var address: JsonField<String>? = null
        private var chainType: JsonField<ChainType>? = null
        private var createdAt: JsonField<Double>? = null
        private var policyIds: JsonField<MutableList<String>>? = null
        private var additionalSigners: JsonField<MutableList<AdditionalSigner>>? = null
        /**
         * Optional fields start as JsonMissing, so build() passes them on as they are.
         */
        private var ownerId: JsonField<String> = JsonMissing.of()
        private var publicKey: JsonField<String> = JsonMissing.of()
        private var exportedAt: JsonField<Double> = JsonMissing.of()
        private var importedAt: JsonField<Double> = JsonMissing.of()

        @JvmSynthetic
        internal fun from(wallet: Wallet) = apply {
            id = wallet.id
            address = wallet.address
            chainType = wallet.chainType
            createdAt = wallet.createdAt
            // The builder stores lists as JsonField<MutableList>, so the stored List is mapped
            // through WalletBuilderFromClosure1x2, and the signers on the next line through
            // WalletBuilderFromClosure1x1, to fit that type.
            policyIds = wallet.policyIds.map(WalletBuilderFromClosure1x2)
            additionalSigners = wallet.additionalSigners.map(WalletBuilderFromClosure1x1)
            ownerId = wallet.ownerId
            publicKey = wallet.publicKey
            exportedAt = wallet.exportedAt
            importedAt = wallet.importedAt
        }

        fun id(id: String) = apply { this.id = JsonField.of(id) }

        fun address(address: String) = apply { this.address = JsonField.of(address) }

        fun chainType(chainType: ChainType) = apply { this.chainType = JsonField.of(chainType) }

        fun createdAt(createdAt: Double) = apply { this.createdAt = JsonField.of(createdAt) }

        /**
         * Replaces any earlier list, including items added with addPolicyId; the given list goes
         * through WalletBuilderPolicyIdsClosure1x1 to become the stored mutable list.
         */
        fun policyIds(policyIds: List<String>) = apply {
            this.policyIds = JsonField.of(WalletBuilderPolicyIdsClosure1x1(policyIds))
        }

        /**
         * Starts from an empty mutable list when no list was set, takes the list out with
         * checkKnown and appends to it; calls with "a" and then "b" leave [a, b].
         */
        fun addPolicyId(policyId: String) = apply {
            policyIds = (policyIds ?: JsonField.of(mutableListOf())).also { checkKnown("policyIds", it).add(policyId) }
        }

        fun additionalSigners(additionalSigners: List<AdditionalSigner>) = apply {
            this.additionalSigners = JsonField.of(WalletBuilderAdditionalSignersClosure1x1(additionalSigners))
        }

        /**
         * Works as addPolicyId does, for signers: it appends after any list set by
         * additionalSigners or from().
         */
        fun addAdditionalSigner(additionalSigner: AdditionalSigner) = apply {
            additionalSigners =
                (additionalSigners ?: JsonField.of(mutableListOf())).also {
                    checkKnown("additionalSigners", it).add(additionalSigner)
                }
        }

        /**
         * ownerId, exportedAt and importedAt accept null through JsonField.ofNullable, while
         * publicKey takes only a non-null value.
         */
        fun ownerId(ownerId: String?) = apply { this.ownerId = JsonField.ofNullable(ownerId) }

        fun publicKey(publicKey: String) = apply { this.publicKey = JsonField.of(publicKey) }

        fun exportedAt(exportedAt: Double?) = apply { this.exportedAt = JsonField.ofNullable(exportedAt) }

        fun importedAt(importedAt: Double?) = apply { this.importedAt = JsonField.ofNullable(importedAt) }

        /**
         * Returns an immutable instance of [Wallet].
         *
         * @throws IllegalStateException if any required field is unset.
         */
        fun build(): Wallet =
            Wallet(
                checkRequired("id", id),
                checkRequired("address", address),
                checkRequired("chainType", chainType),
                checkRequired("createdAt", createdAt),
                checkRequired("policyIds", policyIds).map(WalletBuilderBuildClosure2),
                checkRequired("additionalSigners", additionalSigners).map(WalletBuilderBuildClosure),
                ownerId,
                publicKey,
                exportedAt,
                importedAt,
            )
    }

    /** A key quorum or signer that may sign for the wallet besides its owner. */
    class AdditionalSigner
    // The constructor parameters aren't properties; Jackson fills them from signer_id and
    // override_policy_ids, and they are handed to SignerEntry, which stores them and serializes
    // them through its accessors.
    @JsonCreator
    private constructor(
        @JsonProperty("signer_id") @ExcludeMissing signerId: JsonField<String> = JsonMissing.of(),
        @JsonProperty("override_policy_ids")
        @ExcludeMissing
        overridePolicyIds: JsonField<List<String>> = JsonMissing.of(),
    ) : SignerEntry(signerId, overridePolicyIds) {

        companion object {

            @JvmStatic
            @JvmOverloads
            fun of(signerId: String, overridePolicyIds: List<String>? = null): AdditionalSigner =
                AdditionalSigner(
                    JsonField.of(signerId),
                    overridePolicyIds?.let { JsonField.of(it.toList()) } ?: JsonMissing.of(),
                )
        }
    }

    // Wraps one chain name; the constructor passes KNOWN to ModelEnum as its list of known values,
    // and of() accepts names outside it too.
    class ChainType @JsonCreator private constructor(value: JsonField<String>) :
        ModelEnum<String>(value, *KNOWN) {

        companion object {

            /**
             * KNOWN must stay declared above the constants: companion properties initialize in
             * order, and each constant's constructor spreads KNOWN, which would still be null if
             * it were declared later.
             */
            private val KNOWN = arrayOf(
                "solana", "ethereum", "cosmos", "stellar", "sui", "tron", "bitcoin-segwit", "near", "spark",
                "ton", "starknet", "movement",
            )

            /**
             * Each constant is built with of() from one of the KNOWN names.
             */
            @JvmField val SOLANA = of("solana")

            @JvmField val ETHEREUM = of("ethereum")

            @JvmField val COSMOS = of("cosmos")

            @JvmField val STELLAR = of("stellar")

            @JvmField val SUI = of("sui")

            @JvmField val TRON = of("tron")

            @JvmField val BITCOIN_SEGWIT = of("bitcoin-segwit")

            @JvmField val NEAR = of("near")

            @JvmField val SPARK = of("spark")

            @JvmField val TON = of("ton")

            @JvmField val STARKNET = of("starknet")

            @JvmField val MOVEMENT = of("movement")

            /**
             * Any string is wrapped, so ChainType.of("x") builds a value outside KNOWN; how such a
             * name is treated is left to ModelEnum.
             */
            @JvmStatic fun of(value: String) = ChainType(JsonField.of(value))
        }
    }
}

/** An additional signer of a wallet: the signer's id and the policies that apply to it instead. */
abstract class SignerEntry internal constructor(
    private val signerId: JsonField<String>,
    private val overridePolicyIds: JsonField<List<String>>,
) : ModelObject() {

    /**
     * signerId is required and read through getRequired, while overridePolicyIds is read through
     * optional.
     */
    fun signerId(): String = signerId.getRequired("signer_id")

    fun overridePolicyIds(): Optional<List<String>> = overridePolicyIds.optional("override_policy_ids")

    @JsonProperty("signer_id") @ExcludeMissing fun _signerId(): JsonField<String> = signerId

    @JsonProperty("override_policy_ids")
    @ExcludeMissing
    fun _overridePolicyIds(): JsonField<List<String>> = overridePolicyIds

    /**
     * Reading both accessors is the whole check, and signer_id is the only required field.
     */
    override fun validateFields() {
        signerId()
        overridePolicyIds()
    }

    @JvmSynthetic override fun validity(): Int = validityOf(signerId, overridePolicyIds)
}
